/*
 * Stores and reads ProposeSecurity entities through the Hibernate Session unwrapped from the JPA
 * EntityManager, inside class-level transactions. Failures are printed and turned into false or
 * default values.
 */
package com.miterex.Settings.proposeSecurity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ProposeSecurityDao {
	@Autowired
	private EntityManager entityManager;

	public boolean save(ProposeSecurity proposeSecurity) {
		Session session = entityManager.unwrap(Session.class);
		try {
			// saveOrUpdate inserts or updates depending on the entity's identifier. The flush
			// sends the SQL now, so database errors are caught here and give false instead of
			// surfacing at commit.
			session.saveOrUpdate(proposeSecurity);
			session.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public List<ProposeSecurity> list() {
		Session session = entityManager.unwrap(Session.class);
		List<ProposeSecurity> proposeSecurities= new ArrayList<>();
		try {
			Criteria criteria = session.createCriteria(ProposeSecurity.class);
			// Only rows with status true are listed; on failure the empty list made above is
			// returned.
			criteria.add(Restrictions.eq("status", true));
		 proposeSecurities =	criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return proposeSecurities;
	}

	public ProposeSecurity getById(int id) {
		Session session = entityManager.unwrap(Session.class);
		ProposeSecurity proposeSecurity= new ProposeSecurity();
		
		try {
			// find returns null when no row has the id, so the empty instance made above is
			// returned only if find throws.
			proposeSecurity = entityManager.find(ProposeSecurity.class, id);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("proposed security get : "+proposeSecurity);

		return proposeSecurity;
	}

}
