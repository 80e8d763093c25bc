/*
 * Stores and reads FloatingNumberFix rows through the Hibernate Session behind the injected
 * EntityManager, with every public method running inside the class-level transaction.
 */
package com.miterex.Settings.floatingNumberFix;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class FloatingNumberFixDao {

	@Autowired
	private EntityManager entityManager;
	
	
	public boolean save(FloatingNumberFix floatingNumberFix) {
		try {
			Session session = entityManager.unwrap(Session.class);
			// saveOrUpdate inserts when the entity has no identifier and updates otherwise; flush
			// sends the SQL now, so a database failure is caught here and reported as false.
			session.saveOrUpdate(floatingNumberFix);
			session.flush();
			
			return true;
		}catch(Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	public FloatingNumberFix get() {
		// This blank instance is returned only if the query throws; on an empty table uniqueResult
		// replaces it with null.
		FloatingNumberFix floatingNumberFix = new FloatingNumberFix();
		try {
			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(FloatingNumberFix.class);
			// Sorting by id descending and capping at one row makes the latest saved settings the
			// result.
			criteria.addOrder(Order.desc("id")).setMaxResults(1);
			floatingNumberFix = (FloatingNumberFix) criteria.uniqueResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return floatingNumberFix;
	}
	
	
	
	
	
	
	
}
