/*
 * REST endpoints for operating results: POST /save passes the DTO to the DAO, which replaces the
 * corporate's yearly rows, and GET /{cid} returns those rows wrapped in a DTO.
 */
package com.miterex.operatingResults;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/operating/results")
public class OperatingResultsController {
	
	@Autowired
	private OperatingResultsDao dao;

	@PostMapping("/save")
	public boolean save(@RequestBody OperatingResultsDto entity) {
		return dao.save(entity);
	}
	
	@GetMapping("/{cid}")
	public OperatingResultsDto list(@PathVariable("cid")Integer cid) {
		// Yields null if the DAO's query throws, and an empty list when the corporate has no rows.
		return dao.list(cid);
	}

}
