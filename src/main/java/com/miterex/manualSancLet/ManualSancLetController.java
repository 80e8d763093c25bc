/*
 * REST endpoints under /api/manual/sanction/letter that save a manual sanction letter and fetch it
 * by its linked GeneralInfo id, passing everything to ManualSancLetService.
 */
package com.miterex.manualSancLet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/manual/sanction/letter")
public class ManualSancLetController {
	@Autowired
	private ManualSancLetService service;
	
	@PostMapping("/save")
	public ManualSancLet save(@RequestBody ManualSancLet reqEntity) {
		// Returns null, sent as an empty 200 body, when the save or its audit entry failed.
		return service.save(reqEntity);
	}
	
	@GetMapping("/{cid}")
	public ManualSancLet get(@PathVariable("cid") String cid) {
		// Null here means either no letter for this id or a failed lookup.
		return service.get(cid);
	}
}
