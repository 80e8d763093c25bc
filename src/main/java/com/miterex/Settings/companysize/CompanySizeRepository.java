/*
 * Reads and writes CompanySize rows through the JPA EntityManager, treating the isDeleted flag as
 * a soft delete: lookups skip flagged rows, and remove only sets the flag. Every public method
 * runs in a transaction from the class-level @Transactional. The write methods report failure by
 * returning false rather than throwing.
 */
package com.miterex.Settings.companysize;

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
public class CompanySizeRepository {
	private static final Logger log = LoggerFactory.getLogger(CompanySizeRepository.class);
	@Autowired
	private EntityManager entityManager;

	/**
	 * Matches both the id and isDeleted false, so a soft-deleted row is not found; getSingleResult
	 * throws NoResultException when nothing matches.
	 */
	public CompanySize findById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<CompanySize> criteria = builder.createQuery(CompanySize.class);
		Root<CompanySize> root = criteria.from(CompanySize.class);
		criteria.select(root).where(new Predicate[] { builder.equal(root.get("id"), id),
				builder.equal(root.get("isDeleted"), Boolean.valueOf(false)) });

		return entityManager.createQuery(criteria).getSingleResult();
	}

	/**
	 * Uses the Hibernate Criteria API on the unwrapped Session and returns active rows sorted by
	 * description, ascending. On any exception it prints the trace and returns the empty list it
	 * started with; it logs the result under the marker either way.
	 */
	public List<CompanySize> list() {
		List<CompanySize> companySizes = new ArrayList<>();
		try {
			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(CompanySize.class);
			criteria.add(Restrictions.eq("isDeleted", false));
			criteria.addOrder(Order.asc("description"));
			companySizes = criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		 log.info(MarkerUtil.USL_MARKER, "company_Size_Setting : {}", companySizes);
		return companySizes;
	}

	public Boolean save(CompanySize companySize) {
		try {
			entityManager.persist(companySize);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * merge copies the given state onto the stored row with the same id, or inserts it when no
	 * such row exists.
	 */
	public Boolean update(CompanySize companySize) {
		try {
			entityManager.merge(companySize);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public Boolean remove(CompanySize obj) {
		try {
			// soft delete: flag the row instead of removing it
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}
}
