/*
 * Works on a Hibernate Session taken from the JPA EntityManager. save deletes all of a client's
 * MANAGEMENT_SUCCSSOR rows with native SQL, then inserts one entity and flushes. It reports the
 * outcome as a boolean. list reads a client's rows with a Criteria match on generalInfo.
 */
package com.miterex.managementsuccssor;

import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * The Class ManagementSuccssorDao.
 */
@Repository
@Transactional
public class ManagementSuccssorDao {
	
	/** The entity manager. */
	@Autowired
	private EntityManager entityManager;

	/**
	 * Save.
	 *
	 * @param managementSuccssor the management succssor
	 * @return true, if successful
	 */
	public boolean save(ManagementSuccssor managementSuccssor) {
		// Unwrapping the session lets the native delete and session.save run in the same Hibernate
		// session.
		Session session = (Session) entityManager.unwrap(Session.class);
		try {
			// Every row for the client is removed. For example, if client 42 has three rows, after
			// this save it has only the one row being inserted.
			String sql = "delete from MANAGEMENT_SUCCSSOR where GENERAL_INFO_CORPORATE_ID="+managementSuccssor.getGeneralInfo().getCorporateId();
			SQLQuery query = session.createSQLQuery(sql);
			query.executeUpdate();
			
			session.save(managementSuccssor);
			// Flushing forces the insert to run inside the try block, so database errors are
			// caught here and lead to false.
			session.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * List.
	 *
	 * @param gid the gid
	 * @return the list
	 */
	@SuppressWarnings("unchecked")
	public List<ManagementSuccssor> list(String gid) {
		Session session = (Session) entityManager.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		// parseInt is outside the try block, so a non-numeric gid throws NumberFormatException to
		// the caller.
		generalInfo.setCorporateId(Integer.parseInt(gid));
		List<ManagementSuccssor> managementSuccssors=new ArrayList<>();
		try {
			Criteria criteria = session.createCriteria(ManagementSuccssor.class);
				criteria.add(Restrictions.eq("generalInfo", generalInfo));
				managementSuccssors= criteria.list();
				return managementSuccssors;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		// null is returned only when the query threw; a query with no matching rows returns an
		// empty list instead.
		return null;
	}

}
