/*
 * Decides between insert and merge for a company-profile label by whether its id is set. Reads are
 * handed to the repository's newest-record query.
 */
package com.miterex.lebelnamesettings.companyprofile;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CompanyProfileLabelService {


	@Autowired
	private CompanyProfileLabelRepository repository ;
	
	public void saveOrUpdate(CompanyProfileLabel obj) {

		try {
			if (obj.getComprofile_id() == null) {
				this.repository.save(obj);
			} else {
				this.repository.update(obj);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any exception is printed, then rethrown as Hibernate's PersistentObjectException
			// carrying the text of its cause.
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}
	public CompanyProfileLabel list() {
		return this.repository.singlelist();
	}
	
	
	
}
