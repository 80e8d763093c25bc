/*
 * Exposes sanction history over HTTP: POST save applies a batch of deletions and saves in one
 * call, and GET returns every history for a corporate id.
 */
package com.miterex.sanctionHistory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/sanction/history")
public class SanctionHistoryController {

	@Autowired
	private SanctionHistoryService service;

	@PostMapping("/save")
	public SanctionHistoryWrapper save(@RequestBody SanctionHistoryWrapper reqEntity) {
		return service.save(reqEntity);
	}

	@GetMapping("/{cid}")
	public SanctionHistoryWrapper get(@PathVariable("cid") Integer cid) {
		return service.get(cid);
	}
}
