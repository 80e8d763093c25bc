/*
 * Exposes nature-of-business records over REST: full and active lists, saving with bean
 * validation, viewing by id and soft removal. Every endpoint delegates to NatureOfBusinessService
 * and writes no audit entries.
 */
package com.miterex.Settings.natureOfbusiness;

import java.util.List;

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
@RequestMapping(value = "/api/corporate/settings/bnature")
public class NatureOfBusinessController {

	@Autowired
	NatureOfBusinessService serviceObj;

	@GetMapping("/list")
	public ResponseEntity<List<NatureOfBusiness>> list() {

		// The service's list already excludes rows marked deleted.
		return new ResponseEntity<List<NatureOfBusiness>>(serviceObj.list(),
				HttpStatus.OK);
	}

	@GetMapping("/listActive")
	public ResponseEntity<List<NatureOfBusiness>> activelist() {

		return new ResponseEntity<List<NatureOfBusiness>>(serviceObj.listActive(),
				HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<NatureOfBusiness> save(@RequestBody @Valid NatureOfBusiness natureOfBusiness,
			BindingResult result) {
		// Because BindingResult follows the @Valid body, validation failures land here instead of
		// throwing; invalid input is echoed back with a 400.
		if(!result.hasErrors()) {
			
			serviceObj.saveOrUpdate(natureOfBusiness);
			
			// saveOrUpdate returns nothing, so the object that was passed in is sent back.
			return new ResponseEntity<NatureOfBusiness>(natureOfBusiness, HttpStatus.OK);
		}

		return new ResponseEntity<NatureOfBusiness>(natureOfBusiness, HttpStatus.BAD_REQUEST);

	}

	@GetMapping("/view")
	public ResponseEntity<NatureOfBusiness> view( @RequestParam(name = "id",required = true) int id) {

		// An unknown id makes the service's Optional.get throw NoSuchElementException, so no 200
		// is sent.
		return new ResponseEntity<NatureOfBusiness>(serviceObj.findById(id), HttpStatus.OK);
	}
	
	/**
	 * A GET request that changes data: it flags the row as deleted but keeps it in the table.
	 */
	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id",required = true) int id) {

		serviceObj.delete(id);
		
		return new ResponseEntity<Void>(HttpStatus.OK);
	}

}
