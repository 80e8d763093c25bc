/*
 * Exposes save and fetch for a single AnnexureFourV2Entity per corporate id, passing straight
 * through to the service. The path variable is bound as a Long, so a non-numeric cid is rejected
 * before the service runs. The service then turns it back into a String to match corporateId.
 */
package com.miterex.annexureFourV2;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

//annexure four version 2

@RestController
 @RequestMapping("/api/annexure/four/v2")
public class AnnexureFourV2Controller 
{
	@Autowired
	private AnnexureFourV2Service service;
	
	/**
	 * An id in the body makes this an update of that row; no id makes it an insert.
	 */
	@PostMapping("/save")
	public AnnexureFourV2Entity save(@RequestBody AnnexureFourV2Entity reqEntity) 
	{
		return service.save(reqEntity);
	}
	
	@GetMapping("/{cid}")
	public AnnexureFourV2Entity get(@PathVariable("cid") Long cid) 
	{
		return service.get(cid);
	}

}
