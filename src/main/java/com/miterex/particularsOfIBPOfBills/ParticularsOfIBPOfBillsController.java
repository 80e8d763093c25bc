/*
 * REST endpoints that pass a corporate's whole bill list to the DAO to replace it, or read it
 * back; persistence, auditing and error handling all live in the DAO.
 */
package com.miterex.particularsOfIBPOfBills;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/particularsOfIBPOfBills")

public class ParticularsOfIBPOfBillsController {

	@Autowired
	private ParticularsOfIBPOfBillsDao particularsOfIBPOfBillsDao;

	/**
	 * Answers false, not an error status, when the DAO catches any exception.
	 */
	@PostMapping("/save")
	public boolean save(@RequestBody ParticularsOfIBPOfBillsDto particularsOfIBPOfBillsDto) {

		return particularsOfIBPOfBillsDao.save(particularsOfIBPOfBillsDto);

	}

	/**
	 * A non-numeric cid fails Spring's conversion before the DAO runs; the DAO's null on a failed
	 * lookup is returned as is.
	 */
	@GetMapping("/{cid}")
	public ParticularsOfIBPOfBillsDto list(@PathVariable("cid") Integer cid) {

		return particularsOfIBPOfBillsDao.list(cid);

	}

}
