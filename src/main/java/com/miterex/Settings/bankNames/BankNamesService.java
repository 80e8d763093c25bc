/*
 * Delegates bank-name listing, lookup, saving and removal to BankNamesRepo; list and activeList
 * call two separate repository queries.
 */
package com.miterex.Settings.bankNames;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BankNamesService {

	@Autowired
	BankNamesRepo repository;

	public List<BankNames> list() {
		return repository.list();
	}

	public List<BankNames> activeList() {
		return repository.activeList();
	}

	/**
	 * Inserts when the id is null and updates otherwise; any exception is printed, then rethrown
	 * as PersistentObjectException built from the text of its cause.
	 */
	public void saveOrUpdate(BankNames obj) {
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

	public BankNames findById(int id) {
		return repository.findById(id);
	}

	/**
	 * Returns false for an unknown id without calling remove.
	 */
	public Boolean removeById(int id) {
		if (findById(id) != null) {
			return repository.remove(findById(id));
		}
		return false;
	}
}
