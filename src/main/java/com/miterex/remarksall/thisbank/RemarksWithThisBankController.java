/*
 * REST endpoints for the relationship remark. POST stores the posted remark through the service,
 * replacing any earlier remark for the same GeneralInfo, and GET looks up the remark by corporate
 * id.
 */
package com.miterex.remarksall.thisbank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api/corporate/relationshipRemarks")
@RestController
public class RemarksWithThisBankController {

	@Autowired
	private RemarksWithThisBankService service;

	@PostMapping("/save")
	public boolean save(@RequestBody RemarksWithThisBank obj) {
		// A failure the service caught comes back as false in the response body, not as an error
		// status.
		return service.saveOrUpdate(obj);
	}

	@GetMapping("/view")
	public RemarksWithThisBank view(@RequestParam(name = "id", required = true) Integer id) {
		return service.findByCorporateId(id);
	}

}
