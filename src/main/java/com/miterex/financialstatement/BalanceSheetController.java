/*
 * Exposes balance sheets over REST under /api/balancesheet. Posted JSON is bound to a BalanceSheet
 * and passed to BalanceSheetDao.save, and listing filters by company id through
 * BalanceSheetDao.list.
 */
package com.miterex.financialstatement;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/api/balancesheet")
public class BalanceSheetController {

	@Autowired
	private BalanceSheetDao balanceSheetDao;
	
	@PostMapping(path = "/save")
	public boolean save(@RequestBody BalanceSheet balanceSheet) {
		return balanceSheetDao.save(balanceSheet);
	}
	
	@GetMapping(path = "/list")
	public List<BalanceSheet> list(@RequestParam("cid") int cid){
		return balanceSheetDao.list(cid);
	}
	
}
