/*
 * REST endpoints that save and read the declaration checklist of a corporate record, looked up by
 * corporate id and handed to DeclarationChecklistService.
 */
package com.miterex.declarationChecklist;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/declarationChecklist")
public class DeclarationChecklistController {

	@Autowired
	private DeclarationChecklistService service;

	@PostMapping("/save")
	public DeclarationChecklistEntity save(@RequestBody DeclarationChecklistEntity reqEntity) {
		// No validation is applied. The saved entity, with its generated id, is returned as the
		// response body.
		return service.save(reqEntity);
	}

	@GetMapping("/{cid}")
	public DeclarationChecklistEntity get(@PathVariable("cid") Integer cid) {
		return service.get(cid);
	}
}
