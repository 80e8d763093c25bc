/*
 * Reads and writes Head rows through the injected EntityManager, using JPA criteria for findById
 * and Hibernate Criteria on the unwrapped Session for the lists. Deletion is normally soft: an
 * isDeleted flag that findById and listActive filter on but list does not. Each write method
 * returns false, after printing the stack trace, when its EntityManager call throws; otherwise it
 * returns true.
 */
package com.miterex.navigationsetting.head;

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
public class HeadRepository {

	private final static Logger log = LoggerFactory.getLogger(HeadRepository.class);
	@Autowired
	private EntityManager entityManager;

	public Head findById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<Head> criteria = builder.createQuery(Head.class);
		Root<Head> root = criteria.from(Head.class);
		// Both conditions are ANDed. getSingleResult throws NoResultException when nothing
		// matches, and NonUniqueResultException when more than one row does.
		criteria.select(root).where(builder.equal(root.get("headid"), id), builder.equal(root.get("isDeleted"), false));
		return entityManager.createQuery(criteria).getSingleResult();
	}

	/**
	 * Returns every row, deleted and inactive included, sorted by description. If the query
	 * throws, the empty list created above is returned instead.
	 */
	public List<Head> list() {
		List<Head> heads = new ArrayList<>();
		try {

			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(Head.class);
			criteria.addOrder(Order.asc("description"));
			heads = (List<Head>) criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Logs the whole result under the USL marker, so the output depends on Head's toString.
		log.info(MarkerUtil.USL_MARKER, "heads : {}", heads);
		return heads;
	}

	/**
	 * Same as list() but restricted to status true and rows not marked deleted.
	 */
	public List<Head> listActive() {
		List<Head> heads = new ArrayList<>();
		try {

			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(Head.class);
			criteria.add(Restrictions.eq("status", true));
			criteria.add(Restrictions.eq("isDeleted", false));
			criteria.addOrder(Order.asc("description"));
			heads = (List<Head>) criteria.list();
		} catch (Exception e) {
			// A failed query falls through to the empty list, so callers see the same result for
			// an error as for no matches.
			e.printStackTrace();
		}
		return heads;
	}

	public Boolean save(Head head) {
		try {
			// persist is meant for new entities; HeadService sends here only when the id is null.
			entityManager.persist(head);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean update(Head head) {
		try {
			// merge copies the state onto a managed instance; the Head passed in is not itself
			// made managed.
			entityManager.merge(head);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean remove(Head obj) {
		try {
			// Only the flag changes and the row stays in the table. Afterwards findById and
			// listActive skip it, while list still returns it.
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean delete(Head head) {
		try {
			// Deletes the row outright, unlike remove(Head), which only flags it.
			entityManager.remove(head);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

}
