/*
 * Exposes FDR details over HTTP: a POST that saves and deletes headers in one call, and a GET that
 * lists a corporate's headers, both delegating to DetailsOfFdrService.
 */
package com.miterex.detailsOfFdr;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/details/of/fdr")
public class DetailsOfFdrController {
	@PostMapping("/save")
	public DetailsOfFdrWrapper save(@RequestBody DetailsOfFdrWrapper reqEntity) {
		return service.save(reqEntity);
	}

	/**
	 * When the service fails it returns null, which reaches the client as an empty response body.
	 */
	@GetMapping("/{cid}")
	public DetailsOfFdrWrapper get(@PathVariable("cid") Integer cid) {
		return service.get(cid);
	}

	@Autowired
	private DetailsOfFdrService service;
}
