/*
 * Saves and queries collateral records through the Hibernate Session behind the JPA EntityManager,
 * with each public method running in a transaction; save replaces one parent's whole set by
 * deleting its old rows before inserting the list, and findAllByLoanId reads the rows back.
 */
package com.miterex.existingsecurity.collateralfdrmss;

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
public class ExistingCollateralFdrMssRepository {
	
	@Autowired
	private EntityManager entityManager;

	public Boolean save(List<ExistingCollateralFdrMss> existingCollateralFdrMsses) {
		Session session=entityManager.unwrap(Session.class);
		try {
			// Only rows under the first element's corporate id are cleared, and an empty list
			// throws here, so the method returns false.
			SQLQuery query=session.createSQLQuery("delete from existing_collateral_fdr_mss where gen_info_id="+existingCollateralFdrMsses.get(0).getGeneralInfo().getCorporateId());
			query.executeUpdate();
			for(ExistingCollateralFdrMss existingCollateralFdrMss : existingCollateralFdrMsses){
				session.save(existingCollateralFdrMss);
			}
			
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public List<ExistingCollateralFdrMss> findAllByLoanId(Integer id) {
		Session session = entityManager.unwrap(Session.class);
		// A new GeneralInfo holding only the id stands in for the parent, because the criterion
		// matches the association by identifier.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(id);
		try {
			Criteria criteria = session.createCriteria(ExistingCollateralFdrMss.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			criteria.add(Restrictions.eq("isDeleted", false));
			List<ExistingCollateralFdrMss> fdrMssList = criteria.list();
			return fdrMssList;
		} catch (Exception e) {
			e.printStackTrace();
			// A failed query is printed and reported as null, not as an empty list.
			return null;
		}
	}

}
