/*
 * REST endpoints for the remarks row. POST stores the body through AccliRemarksService, which
 * replaces any existing row for the same GeneralInfo, and GET looks a row up by corporate id.
 */
package com.miterex.accliability.accliremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/accliRemarks")
public class AccliRemarksController {

	@Autowired
	private AccliRemarksService service;
	
	@PostMapping("/save")
	public boolean save(@RequestBody AccliRemarks obj) {
		return service.saveOrUpdate(obj);
	}
	
	@GetMapping("/view")
	public AccliRemarks view(@RequestParam(name = "id", required = true) Integer id) {
		return service.findByCorporateId(id);
	}
}
