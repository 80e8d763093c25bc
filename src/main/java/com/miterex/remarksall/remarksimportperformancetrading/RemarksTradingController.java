/*
 * Provides save and view endpoints for RemarksTrading: save passes a validated body to
 * RemarksTradingService.saveOrUpdate, and view returns the row for a corporate id.
 */
package com.miterex.remarksall.remarksimportperformancetrading;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/remraks/trading")
public class RemarksTradingController {

	@Autowired
	private	RemarksTradingService service;
	
	@PostMapping(value = "/save")
	public ResponseEntity<RemarksTrading> save(@Valid @RequestBody RemarksTrading obj, BindingResult result) {
		// @Valid records its errors in BindingResult; if any exist, the request is answered with
		// 400 and the unsaved body.
		if (!result.hasErrors()) {
			service.saveOrUpdate(obj);
			return new ResponseEntity<RemarksTrading>(obj, HttpStatus.OK);
		} else {
			return new ResponseEntity<RemarksTrading>(obj, HttpStatus.BAD_REQUEST);
		}
	}
	
	@GetMapping(value = "/view")
	public ResponseEntity<RemarksTrading> view(@RequestParam(name = "id", required = true) Integer id) {
		// The id given here is matched against the GeneralInfo corporate id; with no match the
		// body is empty and the status stays 200.
		return new ResponseEntity<RemarksTrading>(service.findBygenId(id), HttpStatus.OK);
	}
}
