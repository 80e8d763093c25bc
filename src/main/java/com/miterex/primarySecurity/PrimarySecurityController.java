/*
 * Exposes the primary-security record over HTTP. POST /api/primary/security/save passes the JSON
 * body to the service and returns the saved entity with its generated id; GET
 * /api/primary/security/{cid} returns the record for a corporate id, or null when none is found or
 * the lookup fails.
 */
package com.miterex.primarySecurity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/primary/security")
public class PrimarySecurityController {

	@Autowired
	private PrimarySecurityService service;
	
	@PostMapping("/save")
	public PrimarySecurity save(@RequestBody PrimarySecurity reqEntity) {
		return service.save(reqEntity);
	}
	
	@GetMapping("/{cid}")
	public PrimarySecurity get(@PathVariable("cid") Integer cid) {
		return service.get(cid);
	}
}
