/*
 * HTTP endpoints under the relationship path. Save validates the posted bank-relation labels and
 * passes them to the service for insert or merge, while list returns the single newest row.
 */
package com.miterex.lebelnamesettings.relationship;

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
@RequestMapping("api/corporate/label/relationship")
public class BankrelationController {

	@Autowired
	private BankrelationService serviceObj;

	@PostMapping(value = "/save")
	public ResponseEntity<BankRelation> save(@RequestBody @Valid BankRelation bankRelation, BindingResult result) {

		// With errors the service is never called, and the body comes back with status 400.
		if (!result.hasErrors()) {
			serviceObj.saveOrUpdate(bankRelation);
			return new ResponseEntity<BankRelation>(bankRelation, HttpStatus.OK);
		}
		return new ResponseEntity<BankRelation>(bankRelation, HttpStatus.BAD_REQUEST);
	}

	@GetMapping(value = "/list")
	public ResponseEntity<BankRelation> list() {
		// A null from the repository, as for an empty table, gives 200 with no body.
		return new ResponseEntity<BankRelation>(serviceObj.list(), HttpStatus.OK);
	}
}
