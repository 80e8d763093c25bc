/*
 * Exposes GET /financialcompanylist, which runs the DAO lookup for a fixed corporate id and
 * returns no response body.
 */
package com.miterex.financialinfocompanylist;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class FinancialInfoCompanyListController {
	
	@Autowired
	private FinancialInfoCompanyListDao  financialInfoCompanyListDao;


	@GetMapping("/financialcompanylist")
	public void list() {
		// The returned list is ignored.
		financialInfoCompanyListDao.list(572);
	}
}
