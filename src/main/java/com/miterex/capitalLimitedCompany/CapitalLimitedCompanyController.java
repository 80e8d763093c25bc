/*
 * REST endpoints for a corporate's single capital limited company record: POST replaces it through
 * CapitalLimitedCompanyDao.save and returns true or false, and GET looks it up by the gid
 * parameter.
 */
package com.miterex.capitalLimitedCompany;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/capitalLimitedCompany")
public class CapitalLimitedCompanyController {

	@Autowired
	private CapitalLimitedCompanyDao capitalLimitedCompanyDao;

	@PostMapping(value = "/save")
	public boolean save(@RequestBody CapitalLimitedCompanyEntity capitalLimitedCompanyEntity) {
		return capitalLimitedCompanyDao.save(capitalLimitedCompanyEntity);
	}

	@GetMapping(value = "/get")
	public CapitalLimitedCompanyEntity list(@RequestParam("gid") String cid) {
		// The gid value is passed on as the corporate id; no match or a query failure yields a
		// null body.
		return capitalLimitedCompanyDao.list(cid);
	}

}
