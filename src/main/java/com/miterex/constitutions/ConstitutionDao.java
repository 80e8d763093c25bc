/*
 * Replaces and reads Constitution rows through the Hibernate Session behind the JPA EntityManager.
 * save first deletes every stored row whose gen_info_id equals the first entry's corporate id,
 * then merges each posted row. A save must therefore carry the whole set for a single GeneralInfo.
 * list filters on that same link.
 */
package com.miterex.constitutions;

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
public class ConstitutionDao {

	@Autowired
	private EntityManager entityManager;

	public boolean save(List<Constitution> constitutions) {
		Session session = entityManager.unwrap(Session.class);
		try {
			// deleting old data //
			SQLQuery query = session
					.createSQLQuery("delete from constitution where gen_info_id=" + constitutions.get(0).getGeneralInfo().getCorporateId());
			query.executeUpdate();
			for (int i = 0; i < constitutions.size(); i++) {
				session.merge(constitutions.get(i));
				// Flushing inside the loop sends each row's SQL at once, so a database error
				// surfaces within the try and the method returns false.
				session.flush();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public List<Constitution> list(String cid) {
		Session session = entityManager.unwrap(Session.class);
		// filter by corporate id //
		GeneralInfo generalInfo = new GeneralInfo();
		// This is parsed outside the try, so a non-numeric cid throws NumberFormatException to the
		// caller instead of returning null.
		generalInfo.setCorporateId(Integer.parseInt(cid));
		try {
			Criteria criteria = session.createCriteria(Constitution.class);
			// Comparing the association with this transient GeneralInfo matches rows on the
			// GeneralInfo identifier, and only the corporate id is set above.
			criteria.add(Restrictions.eq("generalInfo",generalInfo));
			List<Constitution> constitutions = criteria.list();
			System.out.println("constitutions : " + constitutions);
			return constitutions;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
