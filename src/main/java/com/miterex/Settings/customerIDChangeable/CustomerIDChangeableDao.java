/*
 * Stores and reads CustomerIDChangeable rows through the Hibernate Session unwrapped from the
 * EntityManager, with no soft-delete filter. Each method prints and swallows exceptions and
 * returns false, null or an empty list instead of throwing.
 */
package com.miterex.Settings.customerIDChangeable;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class CustomerIDChangeableDao {
	@Autowired
	private EntityManager entityManager;

	public boolean save(CustomerIDChangeable customerIDChangeable) {
		Session session = entityManager.unwrap(Session.class);
		try {
			session.saveOrUpdate(customerIDChangeable);
			// Flushing inside the try forces the SQL to run here, so a database error is caught
			// and becomes false instead of surfacing later at commit.
			session.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public CustomerIDChangeable getByBranch(String bid) {
		Session session = entityManager.unwrap(Session.class);
		try {
			Criteria criteria = session.createCriteria(CustomerIDChangeable.class);
			criteria.add(Restrictions.eq("branchId", bid));
			// Sorting by id descending and keeping one row makes uniqueResult return the highest
			// id. With rows 3 and 7 for branch "B1", row 7 comes back; with no rows, the result is
			// null.
			criteria.addOrder(Order.desc("id")).setMaxResults(1);
			CustomerIDChangeable customerIDChangeable = (CustomerIDChangeable) criteria.uniqueResult();
			return customerIDChangeable;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns every row without filter or ordering.
	 */
	public List<CustomerIDChangeable> list() {
		Session session = entityManager.unwrap(Session.class);
		List<CustomerIDChangeable> customerIDChangeables = new ArrayList<CustomerIDChangeable>();
		try {
			Criteria criteria = session.createCriteria(CustomerIDChangeable.class);
			customerIDChangeables = criteria.list();
			return customerIDChangeables;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return customerIDChangeables;
	}
}
