/*
 * Persists the yearly earning rows through the Hibernate Session beneath the JPA EntityManager.
 * Save deletes the corporate id's old rows with native SQL and then merges each new row, and list
 * filters on the GeneralInfo link with a Criteria query. The class-level transaction spans each
 * call.
 */
package com.miterex.earning_from_the_client_for_the_last_three_years;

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
public class EarningLastThreeYearsDao {

	@Autowired
    private EntityManager entityManager;
	
	public boolean save(List<EarningLastThreeYears> earningLastThreeYearsList) {
		Session session = (Session) entityManager.unwrap(Session.class);
		try {
			// The first element's corporate id selects the rows to delete. An empty list makes
			// get(0) throw, and the catch turns that into false.
			String sql = "delete from earning_last_three_years where general_info_corporate_id = "+earningLastThreeYearsList.get(0).getGeneralInfo().getCorporateId();
			SQLQuery query =session.createSQLQuery(sql);
			query.executeUpdate();
			for(int i=0;i<earningLastThreeYearsList.size();i++) {
				// Merge accepts rows whose earning_id is already set, which persist would reject.
				// Flushing after each row sends its SQL at once, so a failure surfaces inside the
				// try.
				session.merge(earningLastThreeYearsList.get(i));
				session.flush();
			}
			return true;
		} catch (Exception e) {
			// The caller learns of an error only through the false return; the detail goes to the
			// printed trace.
			e.printStackTrace();
			return false;
		}
	}
	@SuppressWarnings("unchecked")
	public List<EarningLastThreeYears> list(int cid){
		Session session = (Session) entityManager.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(cid);
		try {
			Criteria criteria = session.createCriteria(EarningLastThreeYears.class);
			// Restrictions.eq on an association compares identifiers, so a GeneralInfo holding
			// only its corporate id matches the stored link.
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			List<EarningLastThreeYears> earningList = criteria.list();
			return earningList;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
