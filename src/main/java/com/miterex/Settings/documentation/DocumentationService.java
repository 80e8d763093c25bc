/*
 * Delegates documentation operations to DocumentationRepository; activeAndType forwards a type
 * string to a filtered repository query, while saveOrUpdate and removeById add the
 * insert-or-update choice and an existence check.
 */
package com.miterex.Settings.documentation;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DocumentationService {

	@Autowired
	DocumentationRepository repository;

	public List<Documentation> list() {
		return repository.list();
	}

	public List<Documentation> activeAndType(String type) {
		return repository.activeAndType(type);
	}

	/**
	 * A null id is saved as a new row and a set id is updated; failures are printed and rethrown
	 * as PersistentObjectException.
	 */
	public void saveOrUpdate(Documentation obj) {
		try {
			if (obj.getId() == null) {
				repository.save(obj);
			} else {
				repository.update(obj);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

	public Documentation findById(int id) {
		return repository.findById(id);
	}

	public Boolean removeById(int id) {
		if (findById(id) != null) {
			return repository.remove(findById(id));
		}
		return false;
	}
}
