/*
 * Reads and writes IndustrySector rows through the JPA EntityManager inside class-level
 * transactions. Both reads hide rows whose isDeleted flag is true, and each write method logs an
 * exception and returns false instead of throwing it.
 */
package com.miterex.Settings.industrysector;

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
public class IndustrySectorRepository {

	@Autowired
	private EntityManager entityManager;
	
	
	public IndustrySector findById(int id)
	{
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		
		CriteriaQuery<IndustrySector> criteria = builder.createQuery(IndustrySector.class);
		
		Root<IndustrySector> root = criteria.from(IndustrySector.class);
		// The two predicates are combined with AND, so a soft-deleted sector counts as absent, and
		// getSingleResult then throws NoResultException instead of returning null.
		criteria.select(root).where(
				builder.equal(root.get("industrySectorId"), id),builder.equal(root.get("isDeleted"), false));
		
		return entityManager.createQuery(criteria).getSingleResult();
	}
	
	
	public List<IndustrySector> list()
	{
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		
		CriteriaQuery<IndustrySector> criteria = builder.createQuery(IndustrySector.class);
		
		Root<IndustrySector> root = criteria.from(IndustrySector.class);
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false));
		
		return entityManager.createQuery(criteria).getResultList();
	}
	
	
	public Boolean save(IndustrySector industrySector)
	{
		try {
			// persist is for a new entity; the service calls this only when the id is null.
			entityManager.persist(industrySector);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public Boolean update(IndustrySector industrySector)
	{
		try {
			// merge copies every field of the given object onto the stored row, so a field left
			// null in the request is stored as null.
			entityManager.merge(industrySector);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public Boolean remove(IndustrySector obj)
	{
		try {
			// Soft delete: the flag is set and merged, so the row stays in the table while list
			// and findById stop returning it.
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public Boolean delete(IndustrySector industrySector)
	{
		try {
			// Hard delete, unlike remove, which only sets the flag.
			entityManager.remove(industrySector);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	
}
