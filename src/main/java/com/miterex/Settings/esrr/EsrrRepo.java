/*
 * Reads and writes Esrr rows through JPA and treats isDeleted as a soft delete: lookups and the
 * list skip flagged rows, and remove only sets the flag. The class-level @Transactional gives each
 * public method a transaction. The write methods report success as a Boolean and print exceptions
 * instead of rethrowing them.
 */
package com.miterex.Settings.esrr;

import com.miterex.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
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
public class EsrrRepo {

	private static final Logger log = LoggerFactory.getLogger(EsrrRepo.class);

	@Autowired
	private EntityManager entityManager;

	public Esrr findById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();

		CriteriaQuery<Esrr> criteria = builder.createQuery(Esrr.class);
		Root<Esrr> root = criteria.from(Esrr.class);
		// Both conditions must match, so a soft-deleted id is not found and getSingleResult throws
		// NoResultException to the caller.
		criteria.select(root).where(new Predicate[]{builder.equal(root.get("id"), id),builder.equal(root.get("isDeleted"), false)});

		return entityManager.createQuery(criteria).getSingleResult();
	}

	public List<Esrr> list() {
		List<Esrr> esrrs = new ArrayList<>();
		try {
			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(Esrr.class);
			criteria.add(Restrictions.eq("isDeleted", false));
			criteria.addOrder(Order.asc("code"));
			// A query failure is printed and the empty list is returned, so callers see the same
			// result for an error and for no rows.
			esrrs = criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		log.info(MarkerUtil.USL_MARKER,"ESRR_Setting : {}",esrrs);
		return esrrs;
	}

	public Boolean save(Esrr esrr) {
		try {
			entityManager.persist(esrr);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public Boolean update(Esrr esrr) {
		try {
			entityManager.merge(esrr);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public Boolean remove(Esrr obj) {
		try {
			// The row stays and only the flag changes, which is why findById and list filter on
			// isDeleted.
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}
}
