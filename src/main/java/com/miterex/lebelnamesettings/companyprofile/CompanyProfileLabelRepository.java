/*
 * Direct JPA access for company-profile labels, with each public method running in a transaction
 * opened by the class-level annotation. Exceptions thrown inside a method are printed and turned
 * into a false or null result.
 */
package com.miterex.lebelnamesettings.companyprofile;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class CompanyProfileLabelRepository {
	@Autowired
	private EntityManager entityManager ;

	public Boolean save(CompanyProfileLabel companyProfileLabel) {
		try {
			this.entityManager.persist(companyProfileLabel);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public Boolean update(CompanyProfileLabel companyProfileLabel) {
		try {
			this.entityManager.merge(companyProfileLabel);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public CompanyProfileLabel singlelist () {
		try {
			// Sorting ids in descending order and limiting to one treats the highest generated id
			// as the current record. With ids 3 and 7 stored, row 7 is returned.
			String sql = " SELECT * FROM company_profile_label ORDER BY comprofile_id DESC LIMIT 1";
			
			Query query = this.entityManager.createNativeQuery(sql,CompanyProfileLabel.class);
			// An empty table makes getSingleResult throw, and the catch turns that into a null
			// return.
			CompanyProfileLabel companyProfileLabel =  (CompanyProfileLabel) query.getSingleResult();
			
			return companyProfileLabel;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
