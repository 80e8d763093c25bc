/*
 * REST endpoints for account types under /api/corporate/lookup/accountType that list, save, view
 * and soft-remove entries through AccountTypeService. Each returns a ResponseEntity with an
 * explicit status.
 */
package com.miterex.Settings.accounttypes;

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
@RequestMapping("/api/corporate/lookup/accountType")
public class AccountTypeController {

	@Autowired
	private AccountTypeService serviceObj;

	@GetMapping("/list")
	public ResponseEntity<List<AccountType>> list() {
		return new ResponseEntity<>(this.serviceObj.list(), HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<AccountType> save(@RequestBody @Valid AccountType accountType, BindingResult result) {
		// BindingResult must directly follow the @Valid parameter. Validation errors are then
		// collected here instead of failing the request, so an invalid body is sent back with 400
		// and nothing is stored.
		if (!result.hasErrors()) {
			this.serviceObj.saveOrUpdate(accountType);
			// The request object itself is returned; the service reports nothing back.
			return new ResponseEntity<>(accountType, HttpStatus.OK);
		}

		return new ResponseEntity<>(accountType, HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/view")
	public ResponseEntity<AccountType> view(@RequestParam(name = "id", required = true) int id) {

		// findById throws when no undeleted row has this id, so a missing or removed id never
		// reaches this 200 response.
		return new ResponseEntity<>(this.serviceObj.findById(id), HttpStatus.OK);
	}

	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id) {
		// The answer is 200 even when removeById returns false because the id was not found or the
		// merge failed.
		this.serviceObj.removeById(id);
		return new ResponseEntity<>(HttpStatus.OK);
	}

}
