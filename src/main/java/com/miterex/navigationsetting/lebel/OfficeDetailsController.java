/*
 * REST endpoints for field definitions under /api/corporate/officedetails/. A GET lists one
 * group's rows and a POST saves a row; both delegate to OfficeDetailsService and wrap the result
 * in a ResponseEntity.
 */
package com.miterex.navigationsetting.lebel;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping(value = "/api/corporate/officedetails/")
public class OfficeDetailsController {
	@Autowired
	OfficeDetailsService service;

	/**
	 * Returns rows whose infoSettingId equals the id parameter, sorted by serialNo; on a query
	 * failure the repository yields an empty list, so this still answers 200.
	 */
	@GetMapping("/listByInfosetId")
    public ResponseEntity<List<OfficeDetails>> list(@RequestParam(name = "id", required = true) int id) {
        return new ResponseEntity<List<OfficeDetails>>(service.list(id), HttpStatus.OK);
    }
	
	@PostMapping("/save")
	public ResponseEntity<OfficeDetails> save(@RequestBody @Valid OfficeDetails officeDetails, BindingResult result) {
		System.err.println(officeDetails.toString());
		System.out.println("office details : " + officeDetails);
		if (!result.hasErrors()) {
			System.out.println("office details : " + officeDetails);
			// saveOrUpdate returns nothing, so the 200 below does not reflect whether the
			// repository's save returned false.
			service.saveOrUpdate(officeDetails);
			return new ResponseEntity<OfficeDetails>(officeDetails, HttpStatus.OK);
		}
		// On validation errors the submitted body is echoed back unchanged with status 400.
		return new ResponseEntity<OfficeDetails>(officeDetails, HttpStatus.BAD_REQUEST);
	}
	
}
