/*
 * Thin layer between the controller and CopyToRepository that makes every save a fresh insert.
 */
package com.miterex.copyTo;

import javax.validation.Valid;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CopyToService {

	@Autowired
	private CopyToRepository repository;

	public CopyTo findById(String id) {
		return repository.findById(id);
	}

	public void saveOrUpdate(@Valid CopyTo obj) {
		try {
			if (obj.getId() != null) {
				// Clearing the id makes persist treat the object as new rather than as a detached
				// entity carrying an id.
				obj.setId(null);
			}
			repository.save(obj);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}
}
