/*
 * Delegates lending category persistence to the Spring Data repository without adding rules.
 */
package com.miterex.Settings.lendingCategory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class LendingCategoryService {

	@Autowired
	private LendingCategoryRepository repository;

	public ResponseEntity<LendingCategoryEntity> saveOrUpdate(@RequestBody LendingCategoryEntity lendingCategory) {
		// save inserts when the id is null and merges otherwise; the method then returns null, so
		// callers keep using the entity they passed.
		repository.save(lendingCategory);
		return null;
	}

	public List<LendingCategoryEntity> findAll() {
		return repository.findAll();
	}


	public LendingCategoryEntity findById(int id) {
		// A missing id yields null instead of an empty Optional.
		return repository.findById(id).orElse(null);
	}


}
