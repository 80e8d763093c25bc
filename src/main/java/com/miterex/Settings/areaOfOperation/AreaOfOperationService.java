/*
 * Passes area-of-operation reads, writes and deletes to the repository, choosing insert or update
 * by whether the key is set, and wrapping any write failure in a Hibernate
 * PersistentObjectException.
 */
package com.miterex.Settings.areaOfOperation;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AreaOfOperationService {

	@Autowired
	AreaOfOperationRepository repository;

	public List<AreaOfOperation> list() {
		return repository.list();
	}

	/**
	 * A null key means a new row, so it is saved; any set key, such as 7, goes to update.
	 */
	public void saveOrUpdate(AreaOfOperation obj) {
		try {
			if (obj.getAreaOfOperationId() == null) {
				repository.save(obj);
			} else {
				repository.update(obj);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

	/**
	 * The Long is narrowed with intValue, so a null id throws and 4294967297 becomes 1.
	 */
	public AreaOfOperation findById(Long id) {
		return repository.findById(id.intValue());
	}

	public Boolean removeById(Long id) {
		if (findById(id) != null) {
			return repository.remove(findById(id));
		}
		return false;
	}
}
