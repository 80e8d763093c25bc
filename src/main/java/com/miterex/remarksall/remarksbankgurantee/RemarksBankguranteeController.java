/*
 * REST endpoints for bank guarantee remarks. POST passes the body to the service's replace logic
 * and returns its success flag, and GET returns the remark for a corporate id.
 */
package com.miterex.remarksall.remarksbankgurantee;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/bankguranteeRemarks")
public class RemarksBankguranteeController {

	@Autowired
	private RemarksBankguranteeService service;

	@PostMapping("/save")
	public boolean save(@RequestBody RemarksBankgurantee obj) {

		return service.saveOrUpdate(obj);
	}

	@GetMapping("/view")
	public RemarksBankgurantee view(@RequestParam(name = "id", required = true) Integer id) {

		return service.findByCorporateId(id);
	}

}
