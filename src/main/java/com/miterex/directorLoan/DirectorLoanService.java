/*
 * Thin service over DirectorLoanRepository, used by the controller for all reads and writes.
 */
package com.miterex.directorLoan;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class DirectorLoanService {

	@Autowired
	private DirectorLoanRepository repository;

	public ResponseEntity<DirectorLoanEntity> saveOrUpdate(@RequestBody DirectorLoanEntity directorLoanEntity) {
		// save inserts or updates depending on the id, and the declared response is always null,
		// so callers ignore it.
		repository.save(directorLoanEntity);
		return null;
	}

	public List<DirectorLoanEntity> findAll() {
		return repository.findAll();
	}

	public DirectorLoanEntity findById(Long id) {
		// An absent id gives null instead of an exception, so callers must check the result before
		// using it.
		return repository.findById(id).orElse(null);
	}
}
