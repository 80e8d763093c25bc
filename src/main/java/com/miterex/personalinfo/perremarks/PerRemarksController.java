/*
 * REST endpoints to store and fetch the personal info remark of a corporate through
 * PerRemarksService.
 */
package com.miterex.personalinfo.perremarks;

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
@RequestMapping("/api/corporate/personalinfoRemarks")
public class PerRemarksController {

	@Autowired
	private PerRemarksService service;

	@PostMapping("/save")
	public ResponseEntity<PerRemarks> save(@Valid @RequestBody PerRemarks obj, BindingResult result) {
		if (!result.hasErrors()) {
			service.saveOrUpdate(obj);
			return new ResponseEntity<PerRemarks>(obj, HttpStatus.OK);
		} else {
			// An invalid body is echoed back unsaved.
			return new ResponseEntity<PerRemarks>(obj, HttpStatus.BAD_REQUEST);
		}
	}

	@GetMapping("/view")
	public ResponseEntity<PerRemarks> view(@RequestParam(name = "id", required = true) Integer id) {
		// The id is a corporate id, not a remark id; when no remark exists the body is null with
		// status OK.
		return new ResponseEntity<PerRemarks>(service.findByCorporateId(id), HttpStatus.OK);

	}

}
