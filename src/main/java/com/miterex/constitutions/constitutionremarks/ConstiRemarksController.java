/*
 * REST endpoints to save and view the constitution remark of a corporate record. A POST is
 * validated and then passed to ConstiRemarksService, which replaces any earlier remark for the
 * same GeneralInfo. A GET looks the remark up by corporate id.
 */
package com.miterex.constitutions.constitutionremarks;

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
@RequestMapping({ "/api/corporate/constitutionRemarks" })
public class ConstiRemarksController {

	@Autowired
	private ConstiRemarksService service; 

	@PostMapping("/save")
	public ResponseEntity<ConstiRemarks> save(@RequestBody @Valid ConstiRemarks obj, BindingResult result) {
		// Because BindingResult follows the @Valid body, validation errors arrive here instead of
		// throwing, and the posted object is echoed back with status 400.
		if (!result.hasErrors()) {
			service.saveOrUpdate(obj);
			return new ResponseEntity(obj, HttpStatus.OK);
		}

		return new ResponseEntity(obj, HttpStatus.BAD_REQUEST);
	}

	@GetMapping(value = "/view")
	public ResponseEntity<ConstiRemarks> view(@RequestParam(name = "id", required = true) Integer id) {
		// When no remark exists, the body is null and the status is still 200.
		return new ResponseEntity(service.findByCorporateId(id), HttpStatus.OK);
	}
}
