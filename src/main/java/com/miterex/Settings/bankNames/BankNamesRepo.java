/*
 * Reads and writes bank-name entities through the injected JPA EntityManager, and the class-level
 * @Transactional puts every public method in a transaction. Rows are soft-deleted: remove sets
 * isDeleted and merges. findById and both lists filter on isDeleted false, so removed rows drop
 * out of every read. Lists use Hibernate Criteria on the unwrapped Session and are sorted by
 * description. The write methods return a Boolean for success instead of throwing.
 */
package com.miterex.Settings.bankNames;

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
public class BankNamesRepo {
	
	private static final Logger log = LoggerFactory.getLogger(BankNamesRepo.class);
	@Autowired
	private EntityManager entityManager;

	public BankNames findById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<BankNames> criteria = builder.createQuery(BankNames.class);
		Root<BankNames> root = criteria.from(BankNames.class);

		criteria.select(root).where(builder.equal(root.get("id"), id),
				builder.equal(root.get("isDeleted"), false));

		// getSingleResult throws NoResultException when no undeleted row has this id, so a missing
		// or removed record reaches the caller as an exception, not null.
		return entityManager.createQuery(criteria).getSingleResult();
	}

	public List<BankNames> list() {
		
		// Starts as an empty list so that a failed query returns an empty list rather than null.
		List<BankNames> bankNames = new ArrayList<>();

		try {
			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(BankNames.class);
			criteria.add(Restrictions.eq("isDeleted", false));
			criteria.addOrder(Order.asc("description"));
			bankNames = criteria.list();
		} catch (Exception e) {
			e.printStackTrace();

		}

		// Every call logs the whole result under the USL marker, including the empty list left
		// after a failure.
		log.info(MarkerUtil.USL_MARKER, "bank_name_Setting : {}", bankNames);
		return bankNames;
	}
	
	/**
	 * Matches list but also requires status true, so disabled rows that are not deleted are left
	 * out.
	 */
	public List<BankNames> activeList() {

		List<BankNames> bankNames = new ArrayList<>();

		try {
			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(BankNames.class);
			criteria.add(Restrictions.eq("status", true));
			criteria.add(Restrictions.eq("isDeleted", false));
			criteria.addOrder(Order.asc("description"));
			bankNames = criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}

		log.info(MarkerUtil.USL_MARKER, "bank_name_Setting : {}", bankNames);
		return bankNames;
	}

	/**
	 * persist is for new entities; a failure is printed and returned as false rather than thrown.
	 */
	public Boolean save(BankNames bankNames) {
		try {
			entityManager.persist(bankNames);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();

		}
		return false;
	}

    /**
     * merge copies the given entity's state onto the stored row with the same id.
     */
    public Boolean update(BankNames bankNames) {
		
		try {
			entityManager.merge(bankNames);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();

		}
		return false;
	}

	/**
	 * The flag is set on the caller's object before merge, so that instance stays marked deleted
	 * even when merge fails and false is returned.
	 */
	public Boolean remove(BankNames obj) {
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
