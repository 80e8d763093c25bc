/*
 * Exposes two endpoints that pass the request straight to the service: a POST that applies a batch
 * of deletes and saves, and a GET that lists every row for one corporate id.
 */
package com.miterex.partiBackToBackLC;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/particulars/back/to/back/lc")
public class PartiBackToBackLCController {
	@Autowired
	private PartiBackToBackLCService service;

	@PostMapping("/save")
	public PartiBackToBackLCWrapper save(@RequestBody PartiBackToBackLCWrapper reqEntity){
		return service.save(reqEntity);
	}

	/**
	 * When the lookup fails the service returns null, which leaves the response body empty instead
	 * of reporting an error.
	 */
	@GetMapping("/{cid}")
	public PartiBackToBackLCWrapper get(@PathVariable("cid") String cid){
		return service.get(cid);
	}
}
