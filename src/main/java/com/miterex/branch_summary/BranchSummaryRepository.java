/*
 * Reads the branch summary with Hibernate's Criteria API, inside a transaction, through the
 * session behind the injected JPA EntityManager.
 */
package com.miterex.branch_summary;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class BranchSummaryRepository {

	@Autowired
	private EntityManager entityManager;

	// Loads the summary row stored under branch id 1
	public BranchSummary list() {
		Session session = entityManager.unwrap(Session.class);
		// This blank instance is returned if the query throws, so callers get no exception.
		BranchSummary branchSummary = new BranchSummary();
		try {
			Criteria crt = session.createCriteria(BranchSummary.class);
			crt.add(Restrictions.eq("branchId", 1));
			// This is null when no row has id 1, and at most one row can match the primary key.
			branchSummary = (BranchSummary) crt.uniqueResult();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return branchSummary;
	}

}
