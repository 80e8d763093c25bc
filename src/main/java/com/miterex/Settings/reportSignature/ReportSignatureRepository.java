/*
 * Handles persistence for ReportSignature with JPA criteria queries, plus one Hibernate Criteria
 * query for branch lookups. Reads filter out rows whose isDeleted is true, and remove sets that
 * flag instead of deleting. findById lets query exceptions escape. getByBranch and the write
 * methods catch them, print them and return an empty list or false.
 */
package com.miterex.Settings.reportSignature;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ReportSignatureRepository {
	
	@Autowired
	private EntityManager entityManager;
	
	public ReportSignature findById(int id) {
		CriteriaBuilder builder = this.entityManager.getCriteriaBuilder();
		CriteriaQuery<ReportSignature> criteria = builder.createQuery(ReportSignature.class);
		Root<ReportSignature> root = criteria.from(ReportSignature.class);
		// The key attribute is resignID, so the int argument is compared with that field.
		criteria.select(root).where(builder.equal(root.get("resignID"), id), builder.equal(root.get("isDeleted"), false));
		// getSingleResult throws NoResultException when nothing matches and
		// NonUniqueResultException when several rows do. Neither is caught here, so both reach the
		// caller.
		return this.entityManager.createQuery(criteria).getSingleResult();
	}
	
	public List<ReportSignature> list() {		
		CriteriaBuilder builder = this.entityManager.getCriteriaBuilder();
		CriteriaQuery<ReportSignature> criteria = builder.createQuery(ReportSignature.class);
		Root<ReportSignature> root = criteria.from(ReportSignature.class);
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false));
		return this.entityManager.createQuery(criteria).getResultList();
	}
	
	/**
	 * The argument is compared with branchName, so callers must pass the value stored there.
	 * Soft-deleted rows are left out. Errors give an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<ReportSignature> getByBranch(String branchId){		
		// Unwraps the Hibernate Session so the legacy Criteria API can be used for this query.
		Session session = this.entityManager.unwrap(Session.class);
		List<ReportSignature> reportSignatures=new ArrayList<ReportSignature>();
		try {
			Criteria criteria = session.createCriteria(ReportSignature.class);
			criteria.add(Restrictions.eq("branchName", branchId));	
			criteria.add(Restrictions.eq("isDeleted", false));
			// Criteria.list returns a raw List, which is why the unchecked warning is suppressed.
			reportSignatures = criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return reportSignatures;
	}
	
	public Boolean save(ReportSignature reportSignature) {
		
		 try {
			 
			 // persist inserts a new row and assigns the generated key. Exceptions inside the call
			 // give false.
			 this.entityManager.persist(reportSignature);			 
			 return true;
			 
		 } catch (Exception ex) {
			 
			 ex.printStackTrace();
			 return false;
		    }
	}
	
	public Boolean update(ReportSignature reportSignature) {
		
		 try {
			 
			 // merge overwrites the stored row that has the same resignID with every field of the
			 // argument.
			 this.entityManager.merge(reportSignature);			 
			 return true;
			 
		 } catch (Exception ex) {
			 
			 ex.printStackTrace();
			 return false;
		    }
	}
	
	public Boolean remove(ReportSignature obj) {
		
		 try {
			 
			 // soft delete
			 obj.setIsDeleted(true);
			 
			 // merge saves the flag, and every query above skips the row from then on.
			 this.entityManager.merge(obj);			 
			 return true;
			 
		 } catch (Exception ex) {
			 
			 ex.printStackTrace();
			 return false;
		    }
	}
	
	public Boolean delete(ReportSignature reportSignature) {
		
		 try {
			 
			 // Hard delete: the row is removed from the table, and a detached argument makes
			 // remove throw, which gives false.
			 this.entityManager.remove(reportSignature);			 
			 return true;
			 
		 } catch (Exception ex) {
			 
			 ex.printStackTrace();
			 return false;
		    }
	}
}
