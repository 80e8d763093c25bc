/*
 * REST endpoints for one case's decline letter. A POST stores the letter through
 * DeclineLetterService, which also writes an audit trail entry. A GET looks the letter up by its
 * general-info id.
 */
package com.miterex.declineLetter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/decline/letter")
public class DeclineLetterController {

	@Autowired
	private DeclineLetterService service;

	@PostMapping("/save")
	public DeclineLetter save(@RequestBody DeclineLetter reqEntity) {
		return service.save(reqEntity);
	}

	/**
	 * The body is empty when no letter matches or the lookup fails, because the service then
	 * returns null.
	 */
	@GetMapping("/{cid}")
	public DeclineLetter get(@PathVariable("cid") String cid) {
		return service.get(cid);
	}

}
