/*
 * Reads and writes OfficeDetails rows through the Hibernate Session unwrapped from the injected
 * EntityManager. Each public method runs in its own transaction because of the class-level
 * @Transactional, and failures are caught and reported by return value instead of thrown.
 */
package com.miterex.navigationsetting.lebel;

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
public class OfficeDetailsRepository {

	@Autowired
	private EntityManager entityManager;

	public List<OfficeDetails> list(int id) {
		// Unwrapping exposes Hibernate's legacy Criteria API and saveOrUpdate, which the JPA
		// interface lacks.
		Session session = (Session) entityManager.unwrap(Session.class);
		// Pre-set to an empty list so that a caught query exception still returns an empty,
		// non-null list.
		List<OfficeDetails> officeDetails = new ArrayList<OfficeDetails>();
		try {
			Criteria criteria = session.createCriteria(OfficeDetails.class);
			criteria.add(Restrictions.eq("infoSettingId", id));
			criteria.addOrder(Order.asc("serialNo"));
			officeDetails = criteria.list();
			System.out.println("criteria : ");
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("office details : " + officeDetails);
		return officeDetails;
	}
	
	/**
	 * Returns true on success and false on any exception.
	 */
	public Boolean save(OfficeDetails officeDetails) {
		Session session = (Session) entityManager.unwrap(Session.class);
		System.out.println("office detaisl : " + officeDetails);
		try {
			// Inserts when the identifier is unset, otherwise updates the row with that lebelId.
			session.saveOrUpdate(officeDetails);
			// Flushing forces the SQL now, so constraint violations surface inside this try and
			// map to false instead of failing later at commit.
			session.flush();
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
}
