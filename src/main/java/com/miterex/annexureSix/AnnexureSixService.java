/*
 * Passes controller calls to the repository, printing any exception's stack trace and rethrowing
 * it unchanged.
 */
package com.miterex.annexureSix;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AnnexureSixService {

	@Autowired
	private AnnexureSixRepository repository;

	/**
	 * Returns null when no record has the given corporate id.
	 */
	public AnnexureSixEntity findCorporateId(Long id) {
		AnnexureSixEntity entity = null;
		try {
			entity = repository.findByCorporateId(id);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return entity;
	}

	/**
	 * Inserts or updates depending on whether the entity has an id.
	 */
	public AnnexureSixEntity save(final AnnexureSixEntity reqEntity) {
		AnnexureSixEntity savedEntities = null;
		try {
			savedEntities = repository.save(reqEntity);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		return savedEntities;
	}
}
