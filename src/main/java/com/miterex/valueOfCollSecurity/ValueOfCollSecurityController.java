/*
 * Exposes the collateral-security valuation over HTTP. POST /save passes the JSON body to the
 * service, and GET /{cid} returns the record linked to that corporate id. Both calls delegate to
 * ValueOfCollSecurityService.
 */
package com.miterex.valueOfCollSecurity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api/value/of/collateral/security")
@RestController
public class ValueOfCollSecurityController {
	@Autowired
	private ValueOfCollSecurityService service;
	
	@PostMapping("/save")
	public ValueOfCollSecurity save(@RequestBody final ValueOfCollSecurity reqEntity) {
		// A failed save surfaces as the RuntimeException thrown by the service.
		return service.save(reqEntity);
	}
	/**
	 * cid must parse as an Integer, or Spring rejects the request before this method runs. A null
	 * from the service goes back as an empty body.
	 */
	@GetMapping("/{cid}")
	public ValueOfCollSecurity get(@PathVariable("cid") final Integer cid) {
		return service.get(cid);
	}
}
