/*
 * Exposes back-to-back outstanding entries over HTTP, and hands both calls straight to
 * BtbOutStandingDao, which does all persistence and transaction work. A POST replaces a
 * corporate's whole set of entries and returns what is stored afterwards, and a GET lists the
 * entries for a corporate id.
 */
package com.miterex.btboutstanding;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/btboutstandingentity")
public class BtbOutStandingController {
	private @Autowired BtbOutStandingDao btbOutStandingDao;
	
	@PostMapping("/save")
	public List<BtbOutStandingEntity> save(@RequestBody List<BtbOutStandingEntity> btbOutStandingEntities){
		
		// The whole list is treated as one corporate's set, because the DAO takes the corporate id
		// from the first element only.
		return btbOutStandingDao.save(btbOutStandingEntities);
	}

	@GetMapping("/list")
	public List<BtbOutStandingEntity> list(@RequestParam("cid") int cid){
		
		// cid is a corporate id; an unknown id gives an empty list, while a query failure gives
		// null.
		return btbOutStandingDao.list(cid);
	}

}
