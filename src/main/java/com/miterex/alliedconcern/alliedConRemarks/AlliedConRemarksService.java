/*
 * Thin pass-through layer: saves and corporate-id lookups go straight to the repository.
 */
package com.miterex.alliedconcern.alliedConRemarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlliedConRemarksService {
	
	@Autowired
	private AlliedConRemarksRepository repository;
	
	/**
	 * The repository inserts when id is null and updates otherwise; the instance save returns is
	 * discarded.
	 */
	public void saveOrUpdate(@Valid AlliedConRemarks obj) {
		repository.save(obj);
	}

	public AlliedConRemarks findByCorporateId(Integer id) {
		return repository.findbyCorporateId(id);
	}

}
