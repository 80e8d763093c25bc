/*
 * Chooses between insert and merge for an incoming label and returns the latest stored one.
 */
package com.miterex.lebelnamesettings.personalinfo;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PersonalInformationLabelService {

	@Autowired
	private PersonalInformationLabelRepository repository;

	public void saveOrUpdate(PersonalInformationLabel obj) {
		try {
			// A null id means a new entity: a body without per_label_id is persisted, while one
			// carrying 5 is merged onto row 5.
			if (obj.getPer_label_id() == null) {
				this.repository.save(obj);
			} else {
				this.repository.update(obj);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

	public PersonalInformationLabel list() {
		return this.repository.singlelist();
	}
}
