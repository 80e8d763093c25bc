/*
 * Reads and writes Documentation entities through JPA. Every lookup and list here leaves out rows
 * whose isDeleted flag is true. Removal sets that flag and merges, so the row stays in the table
 * but disappears from all of these queries. The class-level @Transactional runs each public method
 * in a transaction.
 */
package com.miterex.Settings.documentation;

import com.miterex.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class DocumentationRepository {
	private static final Logger log = LoggerFactory.getLogger(DocumentationRepository.class);

	@Autowired
	private EntityManager entityManager;

	public Documentation findById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<Documentation> criteria = builder.createQuery(Documentation.class);
		Root<Documentation> root = criteria.from(Documentation.class);
		// Both conditions must hold, so a soft-deleted id behaves exactly like one that does not
		// exist.
		criteria.select(root)
				.where(builder.equal(root.get("id"), id), builder.equal(root.get("isDeleted"), false));

		// getSingleResult throws NoResultException when nothing matches instead of returning null.
		return entityManager.createQuery(criteria).getSingleResult();
	}

	@SuppressWarnings("unchecked")
	public List<Documentation> list() {
		List<Documentation> documentations = new ArrayList<Documentation>();
		// Any query failure is printed and swallowed, and the method then returns the empty list
		// set up above.
		try {
			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(Documentation.class);
			criteria.add(Restrictions.eq("isDeleted", false));
			criteria.addOrder(Order.asc("description"));
			documentations = criteria.list();

		} catch (Exception e) {
			e.printStackTrace();
		}
		log.info(MarkerUtil.USL_MARKER, "documentation_Setting : {}", documentations);
		return documentations;
	}

	@SuppressWarnings("unchecked")
	public List<Documentation> activeAndType(String type) {
		List<Documentation> documentations = new ArrayList<Documentation>();
		try {
			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(Documentation.class);

			// ne excludes the given type. Passing "A" returns the active, non-deleted rows of
			// every other type, ordered by id.
			criteria.add(Restrictions.ne("type", type));
			criteria.add(Restrictions.eq("status", true));
			criteria.add(Restrictions.eq("isDeleted", false));
			criteria.addOrder(Order.asc("id"));
			documentations = criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		log.info(MarkerUtil.USL_MARKER, "documentation_Setting : {}", documentations);
		return documentations;
	}

	public Boolean save(Documentation obj) {
		try {
			// A return of true means only that this call did not throw. Any exception is printed
			// and reported as false rather than rethrown.
			entityManager.persist(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean update(Documentation obj) {
		try {
			// merge copies the state of obj onto a managed instance and does not attach obj
			// itself.
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean remove(Documentation obj) {
		try {
			// The flag is set on the caller's object before merging, so it stays set on obj even
			// when the merge fails and false is returned.
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

}
