/*
 * REST endpoints that pass statement lists straight to the service. A POST replaces the stored
 * statements of one corporate, and a GET reads them back by corporate id.
 */
package com.miterex.busPerforFinanStat;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/business/performance/financial/statements")
public class BusPerforFinanStatController {
	@Autowired
	private BusPerforFinanStatService service;

	/**
	 * The body is a JSON array. An empty array stores nothing and returns an empty list.
	 */
	@PostMapping("/save")
	public List<BusPerforFinanStat> save(@RequestBody List<BusPerforFinanStat> statements) {
		return service.save(statements);
	}

	/**
	 * gid is required. A missing or non-numeric value fails request binding before the service is
	 * called.
	 */
	@GetMapping("/list")
	public List<BusPerforFinanStat> list(@RequestParam("gid") int gid) {
		return service.list(gid);
	}
}
