/*
 * Exposes CustomerIDChangeableDao directly over REST, with no service layer or audit step. Save
 * returns the DAO's success flag, get returns the newest record for a branch id or null, and list
 * returns every record. Because this is a @RestController, each return value is serialized as the
 * response body.
 */
package com.miterex.Settings.customerIDChangeable;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/customer/id/changeable")
public class CustomerIDChangeableController {
	@Autowired
	private CustomerIDChangeableDao customerIDChangeableDao;

	@PostMapping(value = "/save")
	public boolean save(@RequestBody CustomerIDChangeable customerIDChangeable) {
		return customerIDChangeableDao.save(customerIDChangeable);
	}

	@GetMapping(value = "/get")
	public CustomerIDChangeable get(@RequestParam("bid") String bid) {
		return customerIDChangeableDao.getByBranch(bid);
	}

	@GetMapping(value = "/list")
	public List<CustomerIDChangeable> list() {
		return customerIDChangeableDao.list();
	}
}
