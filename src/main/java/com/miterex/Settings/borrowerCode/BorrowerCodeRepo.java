/*
 * Loads and stores borrower codes through the JPA EntityManager, with every public method in a
 * transaction from the class-level @Transactional. Removal is a soft delete that sets isDeleted
 * and merges. findById and list skip those rows.
 */
package com.miterex.Settings.borrowerCode;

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
public class BorrowerCodeRepo {
	
	private static final Logger log = LoggerFactory.getLogger(BorrowerCodeRepo.class);
	@Autowired
    private EntityManager entityManager;
	
	public BorrowerCode findById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<BorrowerCode> criteria = builder.createQuery(BorrowerCode.class);
		Root<BorrowerCode> root = criteria.from(BorrowerCode.class);
		criteria.select(root).where(builder.equal(root.get("id"), id),
				builder.equal(root.get("isDeleted"), false));
		// Throws NoResultException when no undeleted row has the id.
		return entityManager.createQuery(criteria).getSingleResult();
	}

	public List<BorrowerCode> list() {
		
		// Stays empty when the query fails, so callers never receive null.
		List<BorrowerCode> borrowerCodes = new ArrayList<BorrowerCode>();

		try {
			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(BorrowerCode.class);
			criteria.add(Restrictions.eq("isDeleted", false));
			// Sorted by code. Unlike the bank-name list, this one has no status filter, so
			// inactive codes are included.
			criteria.addOrder(Order.asc("code"));
			borrowerCodes = criteria.list();
		} catch (Exception e) {
			e.printStackTrace();

		}

		log.info(MarkerUtil.USL_MARKER, "Borrower_Code_Setting : {}", borrowerCodes);
		return borrowerCodes;
	}

    public Boolean save(BorrowerCode borrowerCode) {
		
		try {
			// Failures are printed and returned as false rather than thrown.
			entityManager.persist(borrowerCode);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();

		}
		return false;
	}

	public Boolean update(BorrowerCode borrowerCode) {
		
		try {
			// merge writes the detached entity's state onto the stored row with the same id.
			entityManager.merge(borrowerCode);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();

		}
		return false;
	}

	public Boolean remove(BorrowerCode obj) {
		try {
			// Sets the flag on the passed object before merge, so the caller's instance is changed
			// even when the merge fails.
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();

		}
		return false;

	}
}
