/*
 * Thin pass-through between PerRemarksController and the repository.
 */
package com.miterex.personalinfo.perremarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PerRemarksService {

	@Autowired
	private PerRemarksRepository repository;

	/**
	 * Inserts when id is null, otherwise merges the row with that id.
	 */
	public void saveOrUpdate(@Valid PerRemarks obj) {
		repository.save(obj);
	}

	public PerRemarks findByCorporateId(Integer id) {
		return repository.findbyCorporateId(id);

	}

}
