/*
 * REST endpoints under /api/corporate/remarksACturnover. Save replaces the turnover remark for the
 * posted object's GeneralInfo and reports success as a boolean. View returns the remark for a
 * corporate id.
 */
package com.miterex.remarksall.remarksaccountturnover;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/remarksACturnover")
public class RemarksTurnOverController {

	@Autowired
	private RemarksTurnOverService service;
	
	@PostMapping("/save")
	public boolean save(@RequestBody RemarksTurnOver obj) {
		return service.saveOrUpdate(obj);
	}
	
	@GetMapping("/view")
	public RemarksTurnOver view(@RequestParam(name = "id", required = true) Integer id) {
		return service.findByCorporateId(id);
	}
}
