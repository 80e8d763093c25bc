/*
 * Gives Hibernate Session access to AssetsLiabilities, obtained by unwrapping the JPA
 * EntityManager. Ids come in as strings and are parsed to int. Unlike soft-deleting access, list
 * returns every row with no deleted filter, and delete removes the row physically. Failures are
 * printed and turned into false or null rather than thrown.
 */
package com.miterex.Settings.assetliabilites;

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
public class AssetsLiabilitiesDao {

	@Autowired
	private EntityManager entityManager;

	public boolean save(AssetsLiabilities assetsLiabilities) {
		Session session = entityManager.unwrap(Session.class);

		try {
			session.saveOrUpdate(assetsLiabilities);
			// Flushing runs the SQL now, so constraint errors surface inside the try and produce
			// false.
			session.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	@SuppressWarnings("unchecked")
	public List<AssetsLiabilities> list() {
		Session session = entityManager.unwrap(Session.class);
		try {
			Criteria criteria = session.createCriteria(AssetsLiabilities.class);
			List<AssetsLiabilities> assetsLiabilities = criteria.list();
			return assetsLiabilities;
		} catch (Exception e) {
			e.printStackTrace();
			// Callers get null, not an empty list, when the query fails.
			return null;
		}

	}

	public boolean delete(String id) {

		Session session = entityManager.unwrap(Session.class);
		try {
			// Removal depends on findById, which yields null when the id fails to parse or matches
			// no row.
			session.remove(findById(id));
			session.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	public AssetsLiabilities findById(String id) {
		Session session = entityManager.unwrap(Session.class);
		try {
			AssetsLiabilities assetsLiabilities;
			Criteria criteria = session.createCriteria(AssetsLiabilities.class);
			// For example "7" becomes 7, while "abc" throws NumberFormatException, which is caught
			// and turned into null. uniqueResult gives null when no row matches.
			criteria.add(Restrictions.eq("id", Integer.parseInt(id)));
			assetsLiabilities = (AssetsLiabilities) criteria.uniqueResult();
			return assetsLiabilities;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}
}
