/*
 * REST endpoints under /api/marketing/forwarding that save a marketing forwarding record and fetch
 * it by its linked GeneralInfo id, delegating to MarketingForwardingService.
 */
package com.miterex.marketingForwarding;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/marketing/forwarding")
public class MarketingForwardingController {
	@Autowired
	private MarketingForwardingService service;
	
	@PostMapping("/save")
	public MarketingForwarding save(@RequestBody MarketingForwarding reqEntity) {
		// Returns null, sent as an empty 200 body, when saving the record or its audit entry
		// failed.
		return service.save(reqEntity);
	}
	
	@GetMapping("/{cid}")
	public MarketingForwarding get(@PathVariable("cid") String cid) {
		// Null here means either no record for this id or a failed lookup.
		return service.get(cid);
	}
}
