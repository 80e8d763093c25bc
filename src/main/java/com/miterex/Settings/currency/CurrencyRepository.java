/*
 * Reads and writes Currency entities through the injected EntityManager. Rows with isDeleted set
 * are treated as gone: lookups and the listing filter them out, and removal only sets the flag.
 * The class-level @Transactional gives each public call a transaction. Write methods report
 * success as a Boolean and print and swallow exceptions instead of throwing.
 */
package com.miterex.Settings.currency;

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
public class CurrencyRepository {
	private static final Logger log = LoggerFactory.getLogger(CurrencyRepository.class);
	@Autowired
	private EntityManager entityManager;

	public Currency findById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<Currency> criteria = builder.createQuery(Currency.class);
		Root<Currency> root = criteria.from(Currency.class);
		// Only a row with this id that is not soft-deleted matches, so getSingleResult throws
		// NoResultException for a missing or removed id rather than returning null.
		criteria.select(root).where(builder.equal(root.get("id"), id), builder.equal(root.get("isDeleted"), false));
		return entityManager.createQuery(criteria).getSingleResult();
	}

	/**
	 * Queries the Hibernate Session unwrapped from the EntityManager and sorts by description
	 * ascending. If the query throws, the empty list created here is logged and returned.
	 */
	public List<Currency> list() {
		List<Currency> currencies = new ArrayList<Currency>();
		try {
			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(Currency.class);
			criteria.add(Restrictions.eq("isDeleted", false));
			criteria.addOrder( Order.asc("description"));
			currencies = criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		log.info(MarkerUtil.USL_MARKER, "currency_Setting : {}",currencies);
		return currencies;
	}

	public Boolean save(Currency currency) {
		try {
			entityManager.persist(currency);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public Boolean update(Currency currency) {
		try {
			entityManager.merge(currency);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * Soft delete: the flag is set on the passed object and merged, so the row stays in the table
	 * but no longer appears in findById or list.
	 */
	public Boolean remove(Currency obj) {
		try {
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}
}
