/*
 * Exposes a save endpoint that replaces a corporate's lines with the posted list and a list
 * endpoint by corporate id, calling the DAO directly.
 */
package com.miterex.detailsfdbp;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/detailsfdbp")
public class DetailsFDBPController {
	
	@Autowired
	private DetailsFDBPDao detailsDao;

	@PostMapping(value = "/save")
	public Boolean saveFDBP(@RequestBody List<DetailsFDBP> detailsFDBPs) {
		// Starts false, so any exception from the DAO reports failure as false rather than as an
		// error status.
		Boolean Flag = false;
		try {
			Flag = detailsDao.saveFDBP(detailsFDBPs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Flag;
	}

	@GetMapping(value = "/list")
	public List<DetailsFDBP> list(String cid) {
		return detailsDao.list(cid);
	}
}
