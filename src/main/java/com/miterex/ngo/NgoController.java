/*
 * REST endpoints for the NGO lending-limits record: save returns the stored entity, and get looks
 * one up by the corporate id given in the path.
 */
package com.miterex.ngo;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import lombok.RequiredArgsConstructor;

@RestController
@RequestMapping("/api/ngo")
@RequiredArgsConstructor
public class NgoController {

	private final NgoService service;

	@PostMapping("/save")
	public NgoEntity save(@RequestBody NgoEntity reqEntity) {
		// Gives an empty 200 body when NgoService.save fails, because it returns null after
		// rolling back.
		return service.save(reqEntity);
	}

	@GetMapping("/{cid}")
	public NgoEntity get(@PathVariable("cid") Integer cid) {
		return service.get(cid);
	}

}
