/*
 * Exposes saving and looking up declarations over HTTP and hands both to DeclarationService, where
 * a save replaces any earlier declaration for the same corporate record.
 */
package com.miterex.declaration;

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
@RequestMapping("/api/corporate/declaration")
public class DeclarationController {

	@Autowired
	private DeclarationService serviceObj;

	@PostMapping("/save")
	public ResponseEntity<Declaration> save(@RequestBody Declaration obj, BindingResult result) {
		// The body has no @Valid, so no bean validation fills this result. On success, the same
		// object, now persisted with its new id, is echoed back with status 200.
		if (!result.hasErrors()) {
			serviceObj.saveOrUpdate(obj);
			return new ResponseEntity<>(obj, HttpStatus.OK);
		} else {
			return new ResponseEntity<>(obj, HttpStatus.BAD_REQUEST);
		}
	}

	@GetMapping("/get")
	public Declaration get(@RequestParam("gid") String gid) {
		return serviceObj.findById(gid);

	}
}
