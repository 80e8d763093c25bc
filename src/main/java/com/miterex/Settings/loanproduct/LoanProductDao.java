/*
 * Performs loan product persistence by unwrapping the Hibernate Session from the injected
 * EntityManager and running Criteria queries. The class-level transaction wraps every public
 * method. Each method catches all exceptions, prints the trace and returns false or null instead
 * of throwing, so callers see failure only through the return value.
 */
package com.miterex.Settings.loanproduct;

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
public class LoanProductDao {

	@Autowired
	private EntityManager entityManager;

	public boolean saveLoanProduct(LoanProduct loanProduct) {
		Session session = entityManager.unwrap(Session.class);
		try {
			// saveOrUpdate inserts when the id is unset and updates otherwise; flush sends the SQL
			// now, so database errors are raised inside this try and become false.
			session.saveOrUpdate(loanProduct);
			session.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public List<LoanProduct> loanProducts(){
		Session session = entityManager.unwrap(Session.class);
		
		try {
			Criteria criteria = session.createCriteria(LoanProduct.class);
			List<LoanProduct> loanProducts = criteria.list();
			return loanProducts;
		}catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public LoanProduct loanProductById(String id) {
		Session session = entityManager.unwrap(Session.class);
		
		try {
			Criteria criteria  = session.createCriteria(LoanProduct.class);
			// A non-numeric id such as "abc" throws NumberFormatException here, and the method
			// returns null.
			criteria.add(Restrictions.eq("id", Integer.parseInt(id)));
			// uniqueResult gives null when no row matches; if several rows match it throws, which
			// the catch also turns into null.
			LoanProduct loanProducts = (LoanProduct) criteria.uniqueResult();
			System.out.println("loan product : " + loanProducts);
			return loanProducts;
		}catch(Exception e) {
			e.printStackTrace();
			return null;
		}
		
		
	}
	
	public boolean remove(String id) {
		Session session = entityManager.unwrap(Session.class);
		try {
			// get returns null for an unknown id instead of throwing.
			LoanProduct loanProduct = (LoanProduct) session.get(LoanProduct.class , Integer.parseInt(id));
			System.out.println("remove : "+ loanProduct );
			session.delete(loanProduct);
			session.flush();
			return true;
		}catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
}
