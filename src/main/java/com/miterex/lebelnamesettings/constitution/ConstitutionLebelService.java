/*
 * Chooses persist or merge for a constitution label based on whether its id is null. The
 * single-record read is delegated to the repository.
 */
package com.miterex.lebelnamesettings.constitution;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConstitutionLebelService {
	@Autowired
	private ConstitutionLebelRepository repository ;
	
	public void saveOrUpdate(ConstitutionLebel obj) {

		try {
			if (obj.getConstitution_id() == null) {
				this.repository.save(obj);
			} else {
				this.repository.update(obj);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Exceptions are printed and rethrown as PersistentObjectException built from the
			// cause's string form.
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}
	public ConstitutionLebel list() {
		return this.repository.singlelist();
	}
}
