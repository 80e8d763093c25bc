/*
 * Maps HTTP calls for discretionary entries onto WithinDiscretionaryService. POST /save stores the
 * JSON body, and GET /{cid} fetches by corporate id. The path variable stays a string all the way
 * to the query.
 */
package com.miterex.withinDiscretionary;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api/within/discretionary/")
@RestController
public class WithinDiscretionaryController {
	@Autowired
	private WithinDiscretionaryService service;
	
	@PostMapping("/save")
	public WithinDiscretionary save(@RequestBody final WithinDiscretionary reqEntity) {
		// Errors from the service arrive as a RuntimeException that wraps the cause.
		return service.save(reqEntity);
	}
	@GetMapping("/{cid}")
	public WithinDiscretionary get(@PathVariable("cid") final String cid) {
		// No parsing happens here, so any text is accepted and matched exactly by the DAO query.
		return service.get(cid);
	}

}
