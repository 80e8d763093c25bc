/*
 * REST endpoints that pass a business-particulars record straight to ParticularOfBusinessDao to
 * replace it or look it up by corporate id; no checks happen here.
 */
package com.miterex.particularofbusiness;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/particular/business")
public class ParticularOfBusinessController {

	@Autowired private ParticularOfBusinessDao particularOfBusinessDao;
	
	
	@PostMapping("/save")
	public ParticularOfBusiness save(@RequestBody ParticularOfBusiness particularOfBusiness) 
	{
		// Printed through the Lombok toString, which includes the nested GeneralInfo.
		System.out.println("par : ------- " + particularOfBusiness);
		return particularOfBusinessDao.save(particularOfBusiness);
	}
	
	
	/**
	 * cid arrives as a query-parameter string; the DAO parses it as an integer, so a non-numeric
	 * value throws instead of returning null.
	 */
	@GetMapping("/list")
	public ParticularOfBusiness particularOfBusiness(@RequestParam("cid") String cid) 
	{
		return particularOfBusinessDao.getParticularOfBusiness(cid);
	}
	
}
