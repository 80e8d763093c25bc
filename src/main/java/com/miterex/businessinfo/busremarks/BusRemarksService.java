/*
 * Thin service between BusRemarksController and BusRemarksRepository that hands saves and
 * corporate-id lookups straight to the repository with no added rules.
 */
package com.miterex.businessinfo.busremarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * This class is business service class to interact with the database.
 *
 */
@Service
public class BusRemarksService {

	@Autowired
	private BusRemarksRepository repository;
	
	/**
	 * The method updates the business remarks as save mode.
	 * @param object is the object class
	 */
	public void saveOrUpdate(@Valid BusRemarks object) {
		// Inserts when the Long id is null and otherwise updates the row with that id; nothing
		// here stops a second remark being stored for the same corporate id.
		repository.save(object);
	}
	
	/**
	 * The method return Business Remarks based on the corporate Id.
	 * @param id refers to corporate id
	 * @return the object which is extracted based on the corporate id
	 */
	public BusRemarks findByCorporateId(Integer id) {
		// Returns null unchanged when no remark exists for the id.
		return repository.findbyCorporateId(id);
	}
}
