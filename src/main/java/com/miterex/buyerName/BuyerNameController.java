/*
 * REST endpoints for a corporate's buyer-name list: POST replaces the whole list through
 * BuyerNameDao.save and answers true or false, and GET returns the names stored for a corporate
 * id.
 */
package com.miterex.buyerName;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/buyerName")
public class BuyerNameController {

	@Autowired
	private BuyerNameDao buyerNameDao;

	@PostMapping(value = "/save")
	public boolean save(@RequestBody List<BuyerName> buyerNames) {
		return buyerNameDao.save(buyerNames);
	}

	@GetMapping(value = "/list")
	public List<BuyerName> list(@RequestParam("cid") int cid) {
		return buyerNameDao.list(cid);
	}

}
