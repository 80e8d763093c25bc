/*
 * Thin pass-through from the concern-type controller to its Spring Data repository.
 */
package com.miterex.Settings.concernType;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class ConcernTypeService {
	
	@Autowired
	private ConcernTypeRepository repository;
	
	/**
	 * Always returns null; repository.save inserts when the id is unset and updates the row
	 * otherwise, and callers ignore the result.
	 */
	public ResponseEntity<ConcernTypeEntity> saveOrUpdate(@RequestBody ConcernTypeEntity concern){
		repository.save(concern);
		return null;
	}

	public List<ConcernTypeEntity> findAll() {
		return repository.findAll();
	}

	public ConcernTypeEntity findById(int id) {
		// Returns null rather than throwing when no row has this id.
		return repository.findById(id).orElse(null);
	}
}
