/*
 * Exposes save and load over HTTP under /api/facilities/asked/by/party. Each handler passes the
 * JSON body or the path id straight to FacilitiesAskedByPartyService and returns the service's
 * wrapper unchanged.
 */
package com.miterex.facilitiesAskedByParty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/facilities/asked/by/party")
public class FacilitiesAskedByPartyController {

	@Autowired
	private FacilitiesAskedByPartyService service;
	
	
	@PostMapping("/save")
	public FacilitiesAskedByPartyWrapper save(@RequestBody FacilitiesAskedByPartyWrapper reqEntity) {
		return service.save(reqEntity);
	}
	
	/**
	 * cid is bound as an Integer, so a non-numeric path segment fails binding before the service
	 * runs. If the service fails, this handler receives and returns null.
	 */
	@GetMapping("/{cid}")
	public FacilitiesAskedByPartyWrapper get(@PathVariable("cid")Integer cid) {
		return service.get(cid);
	}
	
	
	
	
}
