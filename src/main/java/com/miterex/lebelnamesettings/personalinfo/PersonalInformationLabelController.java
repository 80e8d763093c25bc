/*
 * REST endpoints for personal-information labels: save passes a validated request body to the
 * service, which inserts or merges it, and list returns only the newest stored row.
 */
package com.miterex.lebelnamesettings.personalinfo;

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
@RequestMapping("api/corporate/label/pesonalinfo")
public class PersonalInformationLabelController {

	@Autowired
	PersonalInformationLabelService serviceObj;

	@PostMapping(value = "/save")
	public ResponseEntity<PersonalInformationLabel> save(@RequestBody @Valid PersonalInformationLabel personalInformationLabel, BindingResult result) {

		// Binding or validation errors skip the service entirely, and the received body is sent
		// back with status 400.
		if (!result.hasErrors()) {
			serviceObj.saveOrUpdate(personalInformationLabel);
			// The response echoes the request object; after a merge the managed copy is a
			// different instance.
			return new ResponseEntity<PersonalInformationLabel>(personalInformationLabel, HttpStatus.OK);
		}
		return new ResponseEntity<PersonalInformationLabel>(personalInformationLabel, HttpStatus.BAD_REQUEST);
	}
	@GetMapping(value = "/list")
	public ResponseEntity<PersonalInformationLabel> list() {
		// An empty table makes the repository yield null, so this answers 200 with no body.
		return new ResponseEntity<PersonalInformationLabel>(serviceObj.list(), HttpStatus.OK);
	}
}
