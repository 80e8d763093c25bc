/*
 * Exposes constitution rows over REST. A POST replaces all rows for one GeneralInfo with the
 * posted list, and a GET returns the rows for a corporate id; both hand straight to
 * ConstitutionDao.
 */
package com.miterex.constitutions;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/constitution")
public class ConstitutionController {

	@Autowired
	private ConstitutionDao constitutionDao;
	
	@PostMapping("/save")
	public boolean save(@RequestBody List<Constitution> constitutions) {
		return constitutionDao.save(constitutions);
	}
	
	@GetMapping("/list")
	public List<Constitution> list(@RequestParam("cid") String cid) {
		return constitutionDao.list(cid);
	}
}
