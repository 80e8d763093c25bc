/*
 * REST endpoints that store a liability remark and fetch one by its corporate id, delegating to
 * LiabilityRemarksService. Both endpoints return the entity as the JSON body.
 */
package com.miterex.liabilitieswithfi.liabilityremarks;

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
@RequestMapping("/api/corporate/liabilityRemarks")
public class LiabilityRemarksController {
	@Autowired
	private LiabilityRemarksService service;

	@PostMapping(value = "/save")
	public ResponseEntity<LiabilityRemarks> save(@RequestBody @Valid LiabilityRemarks obj, BindingResult result) {
		if (!result.hasErrors()) {
			service.saveOrUpdate(obj);
			// The body is the same object that was handed to saveOrUpdate.
			return new ResponseEntity<LiabilityRemarks>(obj, HttpStatus.OK);
		}
		return new ResponseEntity<LiabilityRemarks>(obj, HttpStatus.BAD_REQUEST);
	}
	@GetMapping("/view")
	public ResponseEntity<LiabilityRemarks> view(@RequestParam(name = "id", required = true) Integer id) {
		// The id is matched against the remark's corporate link, not its own primary key. When no
		// row matches, the body is null and the status is still 200.
		return new ResponseEntity<LiabilityRemarks>(service.findByCorporateId(id), HttpStatus.OK);
	}

}
