/*
 * Wraps CompanySizeRepository for listing, lookup by id, saving and removal, deciding between
 * insert and update and checking that a row exists before deleting it.
 */
package com.miterex.Settings.companysize;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CompanySizeService {

	@Autowired
	CompanySizeRepository repository;

	public List<CompanySize> list() {
		return repository.list();
	}

	/**
	 * New sizes carry a null id and are saved, while stored ones are updated; any failure is
	 * printed and rethrown as PersistentObjectException.
	 */
	public void saveOrUpdate(CompanySize obj) {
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

	public CompanySize findById(int id) {
		return repository.findById(id);
	}

	public Boolean removeById(int id) {
		if (findById(id) != null) {
			return repository.remove(findById(id));
		}
		return false;
	}
}
