/*
 * Persists and queries CompanyProfile rows through the Hibernate Session unwrapped from the JPA
 * EntityManager. save replaces all profiles of one corporate record: a native delete keyed on the
 * first entry's corporate id, then one insert per entry. findAllByLoanId matches profiles on their
 * GeneralInfo association.
 */
package com.miterex.companyprofile;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class CompanyProfileRepository {

	@Autowired
	private EntityManager entityManager;
	

	/**
	 * Expects a non-empty list whose entries share one GeneralInfo. An empty list makes get(0)
	 * throw inside the try, so the method returns false.
	 */
	public boolean save(List<CompanyProfile> companyProfileList) {
		Session session = entityManager.unwrap(Session.class);
		try {
			// The id is concatenated into the SQL; for example, corporate id 7 deletes every row
			// with general_info_corporate_id=7.
			String storeDataQ = "delete from company_profile where general_info_corporate_id="
					+ companyProfileList.get(0).getGeneralInfo().getCorporateId();
			SQLQuery query = session.createSQLQuery(storeDataQ);
			query.executeUpdate();
			for (CompanyProfile companyProfile : companyProfileList) {
                session.save(companyProfile);
                // Flushing after each save sends that insert at once, so a failing entry throws
                // inside the try and the method returns false.
                session.flush();
			}
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}
	
	
	public List<CompanyProfile> findAllByLoanId(Integer id) {
		Session session = entityManager.unwrap(Session.class);
		// A transient GeneralInfo carrying only the id is enough, because the criteria compares
		// the association by its identifier.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(id);
		List<CompanyProfile> companyProfileList = null;
		try {
			Criteria criteria = session.createCriteria(CompanyProfile.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			companyProfileList = criteria.list();
			return companyProfileList;
		}catch (Exception e) {
			e.printStackTrace();
		}
		// A query failure is reported as null, not as an empty list.
		return null;
	}

}
