/*
 * Persists and reads LcOutStanding rows through the Hibernate Session unwrapped from the injected
 * JPA EntityManager, inside the class-level transaction. Both methods catch every exception, print
 * its stack trace, and report failure only as false or null.
 */
package com.miterex.lebelnamesettings.lcoutstanding;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class LCOutStandingDao {
	

	@Autowired
	private EntityManager entityManager;
	
	public boolean save(LcOutStanding lcOutStanding) {
		

		final Session session = entityManager.unwrap(Session.class);
		
		boolean result = false;
		try{
		// saveOrUpdate inserts when the id is null and updates the row with that id otherwise.
		// Flushing here makes a database error show up inside this try, so it yields false.
		session.saveOrUpdate( lcOutStanding );
		session.flush();
		result = true;
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return result;
	}
	
	public LcOutStanding fetch () {
		final Session session = entityManager.unwrap(Session.class);
		
		LcOutStanding lcOutStanding = null;
		 
		 try{
				final Criteria create = session.createCriteria(LcOutStanding.class);
				
				create.addOrder(Order.desc("id")).setMaxResults(1);
				// Null for an empty table; with several rows the newest is returned.
				lcOutStanding =  (LcOutStanding) create.uniqueResult();
				
			}catch (Exception e) {
				e.printStackTrace();
			}
		
		return lcOutStanding;
		
	}

}
