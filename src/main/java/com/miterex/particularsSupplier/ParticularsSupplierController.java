/*
 * Exposes supplier particulars over HTTP: a POST whose JSON body replaces every row for one
 * corporate id, and a GET returning those rows by corporate id, both passing straight to the DAO.
 */
package com.miterex.particularsSupplier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/particulars/supplier")
public class ParticularsSupplierController {

	@Autowired
	private ParticularsSupplierDao dao;

	/**
	 * Failure comes back as a false body, not as an error status.
	 */
	@PostMapping("/save")
	public boolean save(@RequestBody ParticularsSupplierDto entity) {

		return dao.save(entity);
	}

	/**
	 * The path segment is the corporate id; the body is null if the DAO's query throws.
	 */
	@GetMapping("/{cid}")
	public ParticularsSupplierDto list(@PathVariable("cid") Integer cid) {
		return dao.list(cid);
	}
}
