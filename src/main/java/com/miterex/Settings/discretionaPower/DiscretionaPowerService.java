/*
 * Delegates DiscretionaPower listing, lookup, saving and removal to DiscretionaPowerRepo; list and
 * activeList are two separate repository queries, and only saveOrUpdate and removeById add logic.
 */
package com.miterex.Settings.discretionaPower;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DiscretionaPowerService {

	@Autowired
	DiscretionaPowerRepo repository;

	public List<DiscretionaPower> list() {
		return repository.list();
	}

	public List<DiscretionaPower> activeList() {
		return repository.activeList();
	}

	/**
	 * A null id means an insert through save and any other id means update; any exception is
	 * printed and rethrown as PersistentObjectException.
	 */
	public void saveOrUpdate(DiscretionaPower obj) {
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

	public DiscretionaPower findById(int id) {
		return repository.findById(id);
	}

	/**
	 * Returns false when no row has the id.
	 */
	public Boolean removeById(int id) {
		if (findById(id) != null) {
			return repository.remove(findById(id));
		}
		return false;
	}
}
