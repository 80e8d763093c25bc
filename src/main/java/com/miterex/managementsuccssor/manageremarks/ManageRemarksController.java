/*
 * REST endpoints under /api/corporate/managementRemarks that save a remark and look one up by
 * corporate id, both delegating to ManageRemarksService.
 */
package com.miterex.managementsuccssor.manageremarks;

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
@RequestMapping("/api/corporate/managementRemarks")
public class ManageRemarksController {
	@Autowired
	private ManageRemarksService service;

	@PostMapping("/save")
	public ResponseEntity<ManageRemarks> save(@RequestBody @Valid ManageRemarks obj, BindingResult result) {
		// Validation errors are collected in BindingResult instead of being thrown, so this check
		// decides: on errors nothing is saved and the request body comes back unchanged with 400.
		if (!result.hasErrors()) {
			service.saveOrUpdate(obj);
			return new ResponseEntity(obj, HttpStatus.OK);
		} else {
			return new ResponseEntity(obj, HttpStatus.BAD_REQUEST);
		}
	}
	
	@GetMapping("/view")
	public ResponseEntity<ManageRemarks> view(@RequestParam(name = "id", required = true) Integer id) {
		// The id is matched against the corporate id column, not the remark's own id; when no row
		// matches, the body is null with status 200.
		return new ResponseEntity(service.findByCorporateId(id), HttpStatus.OK);
	}


}
