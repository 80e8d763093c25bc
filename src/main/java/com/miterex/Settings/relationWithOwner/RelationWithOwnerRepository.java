/*
 * Reads and writes RelationWithOwner rows through the JPA EntityManager. Every read adds an
 * isDeleted = false filter, so rows marked by remove disappear from findById and list. Because of
 * the class-level @Transactional, each public method runs in a transaction. The write methods
 * catch their own exceptions, print them and return false instead of throwing.
 */
package com.miterex.Settings.relationWithOwner;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class RelationWithOwnerRepository {
	
	@Autowired
	private EntityManager entityManager;
	
	/**
	 * Only rows not soft-deleted match. A miss or a duplicate is printed and null is returned.
	 */
	public RelationWithOwner findById(long id) {
		RelationWithOwner relationWithOwner = null;
		try {
			CriteriaBuilder builder = this.entityManager.getCriteriaBuilder();
			CriteriaQuery<RelationWithOwner> criteria = builder.createQuery(RelationWithOwner.class);
			Root<RelationWithOwner> root = criteria.from(RelationWithOwner.class);
			// Both conditions must hold: the id matches and the row is not soft-deleted.
			criteria.select(root).where(builder.equal(root.get("id"), id), builder.equal(root.get("isDeleted"), false));
			relationWithOwner = this.entityManager.createQuery(criteria).getSingleResult();	
			
		} catch (Exception  e) {
			
			e.printStackTrace();
		}
		
		return relationWithOwner;
	}
	
	public List<RelationWithOwner> list() {		
		CriteriaBuilder builder = this.entityManager.getCriteriaBuilder();
		CriteriaQuery<RelationWithOwner> criteria = builder.createQuery(RelationWithOwner.class);
		Root<RelationWithOwner> root = criteria.from(RelationWithOwner.class);
		// Only soft-deleted rows are excluded, and no ordering is applied.
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false));
		return this.entityManager.createQuery(criteria).getResultList();
	}
	
	/**
	 * persist is for new entities. Any exception raised inside the call gives false.
	 */
	public Boolean save(RelationWithOwner relationWithOwner) {
		
		 try {
			 
			 this.entityManager.persist(relationWithOwner);			 
			 return true;
			 
		 } catch (Exception ex) {
			 
			 ex.printStackTrace();
			 return false;
		    }
	}
	
	/**
	 * merge copies the given state onto the stored row with the same id, including any null fields
	 * in the argument.
	 */
	public Boolean update(RelationWithOwner relationWithOwner) {
		
		 try {
			 
			 this.entityManager.merge(relationWithOwner);			 
			 return true;
			 
		 } catch (Exception ex) {
			 
			 ex.printStackTrace();
			 return false;
		    }
	}
	
	public Boolean remove(RelationWithOwner obj) {
		
		 try {
			 
			 // soft delete
			 obj.setIsDeleted(true);
			 
			 // merge writes the changed flag. The row stays in the table, and the read queries
			 // above stop returning it.
			 this.entityManager.merge(obj);			 
			 return true;
			 
		 } catch (Exception ex) {
			 
			 ex.printStackTrace();
			 return false;
		    }
	}
	
	/**
	 * Physical deletion: EntityManager.remove needs a managed instance, and a detached argument
	 * throws here and gives false.
	 */
	public Boolean delete(RelationWithOwner relationWithOwner) {
		
		 try {
			 
			 this.entityManager.remove(relationWithOwner);			 
			 return true;
			 
		 } catch (Exception ex) {
			 
			 ex.printStackTrace();
			 return false;
		    }
	}

}
