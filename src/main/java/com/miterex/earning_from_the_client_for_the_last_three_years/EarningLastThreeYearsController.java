/*
 * REST entry points for the yearly earning rows that pass requests straight to
 * EarningLastThreeYearsDao. A posted list replaces every stored row for the first element's
 * corporate id and answers true, or false when the DAO caught an error.
 */
package com.miterex.earning_from_the_client_for_the_last_three_years;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/earning")
public class EarningLastThreeYearsController {

	@Autowired
	private EarningLastThreeYearsDao earDao;
	
	@PostMapping(value = "/save")
	public boolean save (@RequestBody List<EarningLastThreeYears> earningLastThreeYears) {
		return earDao.save(earningLastThreeYears);
	}
	@GetMapping(value = "/list")
	public List<EarningLastThreeYears> list (@RequestParam("cid") int cid){
		return earDao.list(cid);
	}
}
