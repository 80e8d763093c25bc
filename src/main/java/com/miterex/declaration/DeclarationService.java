/*
 * Thin layer between the controller and the repository. Saving always clears the id first, so
 * every save becomes an insert that replaces the previous declaration.
 */
package com.miterex.declaration;

import javax.validation.Valid;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeclarationService {
	@Autowired
	private DeclarationRepository repository;

	public Declaration findById(String id) {
		return repository.findById(id);

	}
	public void saveOrUpdate(@Valid Declaration obj) {
		try {
			obj.setDec_id(null);
			repository.save(obj);
		} catch (Exception ex) {
			ex.printStackTrace();
			// The repository wraps failures in RuntimeException, so the cause here is the
			// underlying persistence error, whose text becomes the new message.
			throw new PersistentObjectException(ex.getCause().toString());
		}

	}

}
