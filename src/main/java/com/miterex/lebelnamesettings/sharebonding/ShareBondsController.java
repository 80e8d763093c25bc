/*
 * REST endpoints under /api/sharebonds that pass a posted JSON record to ShareBondsDao for saving
 * and return the row the DAO treats as current.
 */
package com.miterex.lebelnamesettings.sharebonding;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/sharebonds")
public class ShareBondsController {

	@Autowired
	private ShareBondsDao shareBondsDao;
	
	@PostMapping("/save")
	public boolean save(@RequestBody ShareBond shareBond) {
		// Answers false rather than an error status when persistence fails, because the DAO
		// catches the exception.
		return shareBondsDao.save(shareBond);
	}
	
	@GetMapping("/fetch")
	public ShareBond fetch() {
		// A null from the DAO, on an empty table or a failed query, is sent on unchanged.
		return shareBondsDao.fetch();
	}
}
