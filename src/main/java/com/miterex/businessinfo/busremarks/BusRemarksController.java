/*
 * Exposes HTTP endpoints under /api/corporate/businessRemarks to validate and store a remark and
 * to fetch the remark for a corporate id. Both endpoints pass straight through to
 * BusRemarksService. On save, Bean Validation checks the body first, and the BindingResult decides
 * whether anything is stored.
 */
package com.miterex.businessinfo.busremarks;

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

/**
 * The controller define endpoints for business remark detail.
 * 
 *
 */
@RestController
@RequestMapping("/api/corporate/businessRemarks")
public class BusRemarksController {

	@Autowired
	private BusRemarksService service;
	
	/**
	 * This endpoint validates and saves details of Business Remarks.
	 * @param obj the object that defines the model class.
	 * @param result to validate the request object
	 * @return ResponseEntity object to define the status and data
	 */
	@PostMapping(path="/save")
	public ResponseEntity<BusRemarks> save(@Valid @RequestBody BusRemarks obj,BindingResult result){
		
			// BindingResult follows the validated parameter, so validation errors are collected
			// here instead of raising an exception, and only an error-free body reaches the
			// service.
			if (!result.hasErrors()) {
				service.saveOrUpdate(obj);
			return new ResponseEntity<BusRemarks>(obj,HttpStatus.OK);
		} else {
			// The invalid body is echoed back unsaved with 400; the validation errors themselves
			// are not included in the response.
			return new ResponseEntity<BusRemarks>(obj,HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * Returns details of Business Remarks with respect to corporate unique id 
	 * @param id unique id for client
	 * @return ResponseEntity which returns the object and the status
	 */
	@GetMapping(path="/view")
	public ResponseEntity<BusRemarks> view(@RequestParam(name="id",required=true)Integer id){
		// Always answers 200: when no remark exists for the corporate id, the body is empty rather
		// than a 404.
		return new ResponseEntity<>(service.findByCorporateId(id),HttpStatus.OK);
	}
}
