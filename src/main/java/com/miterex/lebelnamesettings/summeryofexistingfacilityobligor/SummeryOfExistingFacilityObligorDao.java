/*
 * Persists and reads SummeryOfExistingFacilityObligor rows through the Hibernate Session unwrapped
 * from the JPA EntityManager, with class-level @Transactional wrapping each public call. Both
 * methods catch every exception, print it and return false or null, so callers learn of failure
 * only from the return value. fetch treats the row with the largest obligorId as the current
 * summary.
 */
package com.miterex.lebelnamesettings.summeryofexistingfacilityobligor;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class SummeryOfExistingFacilityObligorDao {

	@Autowired
	private EntityManager entityManager;
	
	public boolean save(SummeryOfExistingFacilityObligor summeryOfExistingFacilityObligor) {
		Session session = entityManager.unwrap(Session.class);

		try {
			session.saveOrUpdate(summeryOfExistingFacilityObligor);
			// Flush sends the SQL now so a failing insert or update lands in the catch below
			// rather than at commit.
			session.flush();

			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public SummeryOfExistingFacilityObligor fetch() {
		Session session = entityManager.unwrap(Session.class);

		try {
			Criteria criteria = session.createCriteria(SummeryOfExistingFacilityObligor.class);
			// Sorting obligorId descending with one result makes the largest key win.
			criteria.addOrder(Order.desc("obligorId")).setMaxResults(1);
			
			// Null on no rows; when several rows exist only the newest is returned.
			SummeryOfExistingFacilityObligor summeryOfExistingFacilityObligor = (SummeryOfExistingFacilityObligor) criteria.uniqueResult();

			return summeryOfExistingFacilityObligor;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
}
