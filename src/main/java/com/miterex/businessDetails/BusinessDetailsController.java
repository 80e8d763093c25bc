/*
 * REST endpoints under /api/business/details that pass straight through to BusinessDetailsService.
 * POST /save returns the stored entity with its generated id, and GET /{cid} returns the profile
 * of one corporate.
 */
package com.miterex.businessDetails;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/business/details")
public class BusinessDetailsController {

	@Autowired
	private BusinessDetailsService service;
	
	@PostMapping("/save")
	public BusinessDetails save(@RequestBody BusinessDetails reqEntity) {
		return service.save(reqEntity);
	}
	/**
	 * cid is the corporate id held by GeneralInfo, not BusinessDetails.id. A missing profile gives
	 * a null result.
	 */
	@GetMapping("/{cid}")
	public BusinessDetails get(@PathVariable("cid") Integer cid) {
		return service.get(cid);
	}
}
