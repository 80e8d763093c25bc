/*
 * Reads and writes records through the Hibernate Session unwrapped from the JPA EntityManager. The
 * class-level @Transactional runs each public method in one transaction, so a save's delete and
 * merges commit together.
 */
package com.miterex.bgoutstanding;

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
public class BgOutStandingDao {
	@Autowired
	private EntityManager em;

	public Boolean saveBgOutStanding(List<BgOutStanding> bgOutStandings) {
		Boolean flag = false;
		Session session = em.unwrap(Session.class);
		try {
			// Deleting before merging makes the posted list replace the stored records rather than
			// extend them, and only the first element's corporate id chooses which rows are
			// deleted. An empty list throws at get(0) and a null generalInfo throws here; both are
			// caught and returned as false.
			SQLQuery query = session.createSQLQuery("delete from bg_out_standing where general_info_corporate_id="+bgOutStandings.get(0).getGeneralInfo().getCorporateId());
			query.executeUpdate();
			for(BgOutStanding bgOutStanding:bgOutStandings) {
				session.merge(bgOutStanding);
			}
			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		}
		return flag;
	}

	public List<BgOutStanding> list(String cid) {

		Session session = em.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		// This runs outside the try, so a non-numeric cid throws NumberFormatException to the
		// caller instead of returning null.
		generalInfo.setCorporateId(Integer.parseInt(cid));

		try {
			Criteria criteria = session.createCriteria(BgOutStanding.class);
			// A bare GeneralInfo holding only the corporate id is enough for the criterion to
			// match the association, without loading the parent.
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			List<BgOutStanding> bgOutStandings = criteria.list();
			return bgOutStandings;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
