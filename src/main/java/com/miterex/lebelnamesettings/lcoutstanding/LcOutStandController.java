/*
 * Exposes LCOutStandingDao over REST under /api/lcoutstanding, with no logic of its own.
 */
package com.miterex.lebelnamesettings.lcoutstanding;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = { "/api/lcoutstanding" })

public class LcOutStandController {
	
	@Autowired
	private LCOutStandingDao lcOutStandingDao;
	
	
	
	// A JSON body with an id updates that row and one without an id inserts a new row. The
	// response is only true or false.
	@PostMapping(value = { "/save" })
	public boolean save(@RequestBody LcOutStanding lcOutStanding) {
		
		return lcOutStandingDao.save(lcOutStanding);
		
	}
	
	 // Returns the highest-id row, or null when the table is empty or the query fails.
	 @GetMapping(value = { "/fetch" })
	 
	 public LcOutStanding fetch () {
		 return lcOutStandingDao.fetch();
		 
	 }

}
