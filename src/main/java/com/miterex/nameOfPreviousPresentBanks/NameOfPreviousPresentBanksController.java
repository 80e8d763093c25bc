/*
 * REST endpoints for a corporate's bank-history list. POST /save sends a wrapper with rows to save
 * and ids to delete to the service. GET /{cid} returns the stored rows for corporate id cid.
 */
package com.miterex.nameOfPreviousPresentBanks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/api/name/of/previous/present/banks")
public class NameOfPreviousPresentBanksController {
	
	@Autowired
	private NameOfPreviousPresentBanksService service;
	
	/**
	 * The service rethrows failures as RuntimeException, so a failed save produces an error
	 * response rather than a wrapper.
	 */
	@PostMapping("/save")
	public NameOfPreviousPresentBanksWrapper save(@RequestBody NameOfPreviousPresentBanksWrapper reqEntity){
			
		return service.save(reqEntity);
	}
	
	/**
	 * Returns a wrapper whose toBeDeletedIds is null. If the lookup fails, the service returns
	 * null and the response has no body.
	 */
	@GetMapping("/{cid}")
	public NameOfPreviousPresentBanksWrapper get(@PathVariable("cid")Integer cid){
		
		return service.get(cid);
		
	}

}
