/*
 * Writes and reads ShareBond rows through the Hibernate Session behind the injected EntityManager,
 * with class-level @Transactional around each public call. save reports success as a boolean, and
 * fetch returns the row with the highest id.
 */
package com.miterex.lebelnamesettings.sharebonding;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ShareBondsDao {

	@Autowired
	private EntityManager entityManager;
	
	public boolean save(ShareBond shareBond) {
		Session session = entityManager.unwrap(Session.class);
		
		try {
			// A null id gives an insert and a set id gives an update of that row.
			session.saveOrUpdate(shareBond);
			// Flushing here makes SQL errors surface inside the try and become false instead of
			// escaping at commit.
			session.flush();
			
			return true;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public ShareBond fetch() {
		Session session = entityManager.unwrap(Session.class);
		
		try {
			Criteria criteria = session.createCriteria(ShareBond.class);
			// Descending id with a limit of one picks the largest key without loading other rows.
			criteria.addOrder(Order.desc("id")).setMaxResults(1);
			// Null when the table is empty; with several rows only the newest is returned.
			ShareBond shareBond = (ShareBond) criteria.uniqueResult();
		
			return shareBond;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
