/*
 * Exposes sanction letters over HTTP: POST save stores the JSON body through the service, and GET
 * looks up a letter by corporate id. A null from the service goes back as an empty body, not an
 * error status.
 */
package com.miterex.sanctLetter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/sanction/letter")
public class SanctLetterController {

	@Autowired
	private SanctLetterService service;
	
	@PostMapping("/save")

	public SanctLetter save(@RequestBody SanctLetter reqEntity) {
		return service.save(reqEntity);
	}
	
	@GetMapping("/{cid}")
	public SanctLetter get(@PathVariable("cid") String cid) {
		return service.get(cid);
	}
}
