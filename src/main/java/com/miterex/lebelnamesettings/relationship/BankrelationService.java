/*
 * Routes each bank-relation save to insert or merge by its id and exposes the newest stored row.
 */
package com.miterex.lebelnamesettings.relationship;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BankrelationService {

	@Autowired
	private BankRelationRepository repository;

	public void saveOrUpdate(BankRelation obj) {
		try {
			if (obj.getRelation_id() == null) {
				this.repository.save(obj);
			} else {
				this.repository.update(obj);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any exception escaping the repository is rethrown as Hibernate's
			// PersistentObjectException carrying the cause's text.
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

	public BankRelation list() {
		return this.repository.singlelist();
	}

}
