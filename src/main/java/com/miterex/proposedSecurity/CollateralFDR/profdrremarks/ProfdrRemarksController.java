/*
 * REST endpoints that pass a remark to ProfdrRemarksService for upsert and fetch the remark stored
 * for a corporate id.
 */
package com.miterex.proposedSecurity.CollateralFDR.profdrremarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/propcolfdrRemarks")
public class ProfdrRemarksController {

	@Autowired
	private ProfdrRemarksService service;

	/**
	 * Returns false instead of an error status when the service catches a failure and rolls back.
	 */
	@PostMapping("/save")
	public boolean save(@RequestBody ProfdrRemarks obj) {
		return service.saveOrUpdate(obj);
	}

	/**
	 * Yields null when no remark matches the id.
	 */
	@GetMapping("/view")
	public ProfdrRemarks view(@RequestParam(name = "id", required = true) int id) {
		return service.findByCorporateId(id);
	}
}
