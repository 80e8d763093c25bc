/*
 * REST endpoints for earning-client remarks. POST passes the body to the service's replace logic
 * and returns its boolean, and GET fetches the remark by corporate id.
 */
package com.miterex.remarksall.remarksearningofclient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/earningClientRemarks")
public class RemarksEarningClientController {

	@Autowired
	private RemarksEarningClientService service;

	@PostMapping("/save")
	public boolean save(@RequestBody RemarksEarningClient obj) {

		return service.saveOrUpdate(obj);
	}

	@GetMapping("/view")
	public RemarksEarningClient view(@RequestParam(name = "id", required = true) int id) {

		return service.findByCorporateId(id);
	}

}
