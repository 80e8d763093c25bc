/*
 * Exposes HTTP endpoints that pass records straight to the DAO: a POST that replaces the stored
 * list and reports success as a Boolean, and a GET that returns the records for one cid.
 */
package com.miterex.bgoutstanding;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path ="/api/corporate/bgoutstanding")

public class BgOutStandingController {
	@Autowired
	private BgOutStandingDao bgoutstandingDao;

	@PostMapping(path = "/save")
	public Boolean bgoutstanding(@RequestBody List<BgOutStanding> bgOutStanding) {
		Boolean flag = false;
		try {
			// The DAO already catches its own errors and returns false, so this catch only sees
			// failures outside it, such as a failed transaction commit; either way the client gets
			// false rather than an error status.
			flag = bgoutstandingDao.saveBgOutStanding(bgOutStanding);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
	
	@GetMapping(path="/list")
	public List<BgOutStanding> list(@RequestParam("cid") String cid){
		// There is no handling here: a non-numeric cid throws out of the DAO into Spring's error
		// handling, and a query failure comes back as null.
		return bgoutstandingDao.list(cid);
	}
}
