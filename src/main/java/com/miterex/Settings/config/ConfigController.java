/*
 * Exposes the corporate configuration: save stores the posted config through ConfigService, and
 * list returns the current one. @Controller is enough here because both methods return
 * ResponseEntity, whose body is written directly as the response.
 */
package com.miterex.Settings.config;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping(value = "/api/corporate/setting/config")
public class ConfigController {
	@Autowired
	ConfigService serviceObj;

	@PostMapping("/save")
	public ResponseEntity<CorporateConfig> save(@RequestBody @Valid CorporateConfig config, BindingResult result) {
		System.err.println("cofig data---------------"+config);
		// A validation error answers 400 without saving. A failure inside saveOrUpdate is rethrown
		// by the service and not caught here, so it leaves this method as an exception.
		if(!result.hasErrors()) 
		{
				serviceObj.saveOrUpdate(config);
			
			return new ResponseEntity<CorporateConfig>(config,HttpStatus.OK);
		}
		else
		{
			return new ResponseEntity<CorporateConfig>(config,HttpStatus.BAD_REQUEST);
		}

	}
	
	@GetMapping("/list")
	public ResponseEntity<CorporateConfig> list() {
		
		return new ResponseEntity<CorporateConfig>(serviceObj.list(),HttpStatus.OK);
	}

}
