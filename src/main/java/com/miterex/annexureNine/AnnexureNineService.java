/*
 * Thin service that reads a form by corporate id and saves forms, printing then rethrowing any
 * exception.
 */
package com.miterex.annexureNine;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AnnexureNineService {

	@Autowired
	private AnnexureNineRepository repository;

	/**
	 * Passes the corporate id, not the entity id, to the repository lookup.
	 */
	public AnnexureNineEntity findCorporateId(Long id) {
		try {
		return repository.findByCorporateId(id);
		}catch (Exception e){
			e.printStackTrace();
			throw e;
		}

	}

	
	public AnnexureNineEntity save(AnnexureNineEntity reqEntity) {
		try {
			// Inserts when id is null, otherwise merges; use the returned instance afterwards.
			AnnexureNineEntity savedEntities = repository.save(reqEntity);
			return savedEntities;
		}catch (Exception e){
			e.printStackTrace();
			throw e;
		}
	}
}
