/*
 * REST endpoints for the constitution labels. /save sends the posted entity to the service, which
 * persists it or merges it depending on its id, and /list returns the most recent stored record.
 */
package com.miterex.lebelnamesettings.constitution;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/corporate/label/constitution")
public class ConstitutionLebelController {
	
	@Autowired
	ConstitutionLebelService serviceObj ;
	
	@PostMapping("/save")
	public ResponseEntity<ConstitutionLebel> save(@RequestBody @Valid ConstitutionLebel constitutionLabel, BindingResult result) {
		if (!result.hasErrors()) {
			serviceObj.saveOrUpdate(constitutionLabel);
			return new ResponseEntity(constitutionLabel, HttpStatus.OK);
		}
		else {
			return new ResponseEntity(constitutionLabel, HttpStatus.BAD_REQUEST);
		}
	}
	@GetMapping("/list")
	public ResponseEntity<ConstitutionLebel> list() {
		// When the table is empty the service yields null, so the response is a 200 with no body.
		return new ResponseEntity(serviceObj.list(),HttpStatus.OK);
	}
}
