/*
 * Thin layer between controller and repository, where only saving adds its own logic.
 */
package com.miterex.anyexception;

import java.util.List;

import javax.validation.Valid;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AnyExceptionService {

	@Autowired
	private AnyExceptionRepositroy repository;
	
	public List<AnyException> list(){
		return repository.list();
	}
	
	public AnyException findById(final Long id) {
		return repository.findById(id);
	}
	
	public void saveOrUpdate(@Valid final AnyException obj) {
		try {
			// Clearing any incoming id forces persist to insert a fresh row rather than treat obj
			// as an existing entity.
			if (obj.getAnyex_id() != null) {
				obj.setAnyex_id(null);
			}
			repository.save(obj);
		} catch (Exception ex) {
			ex.printStackTrace();
			// The repository wraps failures in RuntimeException, so getCause is the original
			// error, and its text becomes the new exception's message.
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}
	
	public AnyException getByGid(final String gid) {
		return repository.getByGid(gid);
	}
	
}
