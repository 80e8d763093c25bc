/*
 * Exposes the ILC rows over HTTP: a POST replaces a corporate's whole list, and a GET by corporate
 * id returns it. Both calls pass straight through to ParticularsOfConcernedIlcsDao.
 */
package com.miterex.particularsOfConcernedIlcs;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/particularsOfConcernedIlcs")
public class ParticularsOfConcernedIlcsController {

	@Autowired
	private ParticularsOfConcernedIlcsDao particularsOfConcernedIlcsDao;

	@PostMapping("/save")
	public boolean save(@RequestBody ParticularsOfConcernedIlcsDto particularsOfConcernedIlcsDto) {
		// Returns false, rather than an error status, when the DAO caught a failure.
		return particularsOfConcernedIlcsDao.save(particularsOfConcernedIlcsDto);
	}

	@GetMapping("/{cid}")
	public ParticularsOfConcernedIlcsDto list(@PathVariable("cid") Integer cid) {
		// A null body means the lookup threw; a corporate with no rows gets a DTO with an empty
		// child list instead.
		return particularsOfConcernedIlcsDao.list(cid);
	}

}
