/*
 * Reads and writes FCTGroup rows through the Hibernate Session unwrapped from the JPA
 * EntityManager, using deletedStatus as a soft-delete flag. The class-level @Transactional gives
 * each public method a transaction.
 */
package com.miterex.Settings.facilityGroup;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class FCTGroupDao {

	@Autowired
	private EntityManager entityManager;

	public FCTGroup save(FCTGroup fctGroup) {

		Session session = entityManager.unwrap(Session.class);
		try {
			session.saveOrUpdate(fctGroup);
			// The flush makes the SQL run inside the try, so database errors are printed and
			// rethrown here rather than at commit.
			session.flush();
			return fctGroup;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public FCTGroup delete(int id) {
		Session session = entityManager.unwrap(Session.class);

		try {
			FCTGroup fctGroup = (FCTGroup) session.get(FCTGroup.class, id);
			// For an unknown id session.get returns null, this line throws, and the catch makes
			// the method return null.
			fctGroup.setDeletedStatus(true);
			session.saveOrUpdate(fctGroup);
			return fctGroup;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<FCTGroup> list() {
		Session session = entityManager.unwrap(Session.class);

		List<FCTGroup> fctGroups = new ArrayList<>();
		try {
			Criteria criteria = session.createCriteria(FCTGroup.class);
			// Only rows not flagged as deleted are listed; get(int) applies no such filter.
			criteria.add(Restrictions.eq("deletedStatus", false));
			fctGroups = criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fctGroups;
	}

	public FCTGroup get(int id) {
		Session session = entityManager.unwrap(Session.class);

		try {
			FCTGroup fctGroup = (FCTGroup) session.get(FCTGroup.class, id);
			return fctGroup;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
