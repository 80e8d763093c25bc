/*
 * Routes account-type operations to AccountTypeRepository. It chooses persist or merge by whether
 * an id is present, and for removal and deletion it turns an unknown id into false.
 */
package com.miterex.Settings.accounttypes;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Service;

@Service
public class AccountTypeService {

	@Autowired
	private AccountTypeRepository repository;

	public List<AccountType> list() {
		return this.repository.list();
	}

	public void saveOrUpdate(AccountType obj) {
		try {
			// A null accTypeId marks a new row to persist; any set id, for example 5, goes to
			// merge instead.
			if (obj.getAccTypeId() == null) {
				this.repository.save(obj);
			} else {
				this.repository.update(obj);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// The repository's write methods catch their own exceptions, so this branch is reached
			// only by errors thrown outside those calls.
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

	public AccountType findById(int id) {
		return this.repository.findById(id);
	}

	/**
	 * Absent or soft-deleted ids come out of findById as EmptyResultDataAccessException and become
	 * null here.
	 */
	private AccountType findOrNull(int id) {
		try {
			return this.findById(id);
		} catch (EmptyResultDataAccessException ex) {
			return null;
		}
	}

	public Boolean removeById(int id) {
		AccountType found = this.findOrNull(id);
		if (found != null) {
			return this.repository.remove(found);
		}
		// false here means no undeleted row matched the id.
		return false;
	}

	public Boolean deleteById(int id) {
		AccountType found = this.findOrNull(id);
		if (found != null) {
			return this.repository.delete(found);
		}
		return false;
	}

}
