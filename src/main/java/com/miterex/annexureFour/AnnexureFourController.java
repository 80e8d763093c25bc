/*
 * REST endpoints under /api/annexure/four that hand a wrapper of rows to the service for saving
 * and fetch all rows for one corporate id. Save returns the stored rows with their generated ids.
 * Get returns an empty body when nothing is found or the lookup fails.
 */
package com.miterex.annexureFour;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/annexure/four")
public class AnnexureFourController 
{
	@Autowired
	private AnnexureFourService service;
	
	@PostMapping("/save")
	public AnnexureFourWrapper save(@RequestBody AnnexureFourWrapper reqEntity) 
	{
		return service.save(reqEntity);
	}
	
	/**
	 * cid stays a String here and is compared exactly with each row's corporateId.
	 */
	@GetMapping("/{cid}")
	public AnnexureFourWrapper get(@PathVariable("cid") String cid) 
	{
		return service.get(cid);
	}

}
