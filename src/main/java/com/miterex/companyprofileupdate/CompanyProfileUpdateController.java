/*
 * REST endpoints for company profile updates, each passing straight to
 * CompanyProfileUpdateService. A save posts the complete list for one corporate record and gets
 * back the saved entities with their generated ids. A list request returns the stored rows for
 * corporate id gid.
 */
package com.miterex.companyprofileupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/api/corporate/companyProfileUpdate")
public class CompanyProfileUpdateController {

	@Autowired
	private CompanyProfileUpdateService companyProfileUpdateService;

	/**
	 * The posted list replaces every stored update for the corporate record of its first element;
	 * an empty list deletes nothing.
	 */
	@PostMapping(value="/save")
	public List<CompanyProfileUpdate> save(@RequestBody List<CompanyProfileUpdate> companyProfileUpdate) {
		return companyProfileUpdateService.save(companyProfileUpdate);	
	}
	
	@GetMapping(value="/list")
	public List<CompanyProfileUpdate> findByGenInfo(@RequestParam("gid") int gid) {
		return companyProfileUpdateService.findByGenInfo(gid);
	}	  
 
}
