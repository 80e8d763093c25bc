/*
 * REST endpoints under /api/summeryofexistingobligor that hand a posted JSON body to the DAO for
 * storing and return the row with the highest obligorId; the controller adds no validation or
 * mapping.
 */
package com.miterex.lebelnamesettings.summeryofexistingfacilityobligor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/summeryofexistingobligor")
public class SummeryOfExistingFacilityObligorController {

	@Autowired
	private SummeryOfExistingFacilityObligorDao  summeryOfExistingFacilityObligorDao;
	
	@PostMapping("/save")
	public boolean save(@RequestBody SummeryOfExistingFacilityObligor summery) {
		// A body with an existing obligorId updates that row and one without it inserts a new row;
		// false means the DAO caught an exception.
		return summeryOfExistingFacilityObligorDao.save(summery);
	}
	
	@GetMapping("/fetch")
	public SummeryOfExistingFacilityObligor summery(){
		// Null, for no rows or a failed query, is returned as is.
		return summeryOfExistingFacilityObligorDao.fetch();
	}
	
	
}
