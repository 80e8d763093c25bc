/*
 * Exposes company profiles over REST. A POST replaces the profiles of a corporate record and a GET
 * returns them by corporate id; both hand the work to CompanyProfileService.
 */
package com.miterex.companyprofile;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/companyprofile")
public class CompanyProfileController {

	@Autowired
	private CompanyProfileService companyProfileService;
	
	@PostMapping(value="/save")
	public boolean save(@RequestBody List<CompanyProfile> companyProfiles) {
		// The service's boolean becomes the response body, so a failed save still reaches the
		// client as false, not as an HTTP error status.
		return companyProfileService.save(companyProfiles);
	}
	
	@GetMapping("/list")
	public ResponseEntity<List<CompanyProfile>> list(@RequestParam(value="id", required=true) Integer id){
		// Always answers 200 OK whatever the service returns, an empty list included.
		return new ResponseEntity<List<CompanyProfile>>(companyProfileService.list(id), HttpStatus.OK);
	}
}
