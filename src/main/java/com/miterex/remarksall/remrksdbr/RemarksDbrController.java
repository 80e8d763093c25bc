/*
 * Exposes DBR remark save and view endpoints that hand the body and id to the service without bean
 * validation.
 */
package com.miterex.remarksall.remrksdbr;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/dbrRemarks")
public class RemarksDbrController {
	@Autowired
	private RemarksDbrService service;
	@PostMapping("/save")
	public boolean save(@RequestBody RemarksDbr obj) {
		return service.saveOrUpdate(obj);
	}
	@GetMapping("/view")
	public RemarksDbr view(@RequestParam(name = "id",required = true)Integer id) {
		return service.findByCorporateId(id);
	}
	
}
