/*
 * Serves annexure-six records over HTTP: a GET that fetches the record for a corporate id in the
 * path, and a POST that stores a JSON body. Both pass straight to the service without checks.
 */
package com.miterex.annexureSix;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/annexure/six")
public class AnnexureSixController {

	@Autowired
	private AnnexureSixService service;

	@GetMapping("/{cid}")
	public AnnexureSixEntity findCorporateId(@PathVariable("cid") Long cid) {
		return service.findCorporateId(cid);
	}

	/**
	 * The response is the entity as stored, so a new record comes back with its generated id.
	 */
	@PostMapping("/save")
	public AnnexureSixEntity save(@RequestBody final AnnexureSixEntity reqEntity) {
		return service.save(reqEntity);
	}

}
