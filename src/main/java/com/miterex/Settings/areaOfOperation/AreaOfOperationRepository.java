/*
 * Gives JPA Criteria access to AreaOfOperation rows with soft deletion. Both reads filter on
 * isDeleted = false, and remove sets the flag and merges the row instead of deleting it. Each
 * write catches any exception, prints it and returns false instead of throwing. The class-level
 * @Transactional runs each public call in a transaction.
 */
package com.miterex.Settings.areaOfOperation;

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
public class AreaOfOperationRepository 
{
	@Autowired
	private EntityManager entityManager;
	
	public AreaOfOperation findById(int id)
	{
		CriteriaBuilder builder = this.entityManager.getCriteriaBuilder();
		CriteriaQuery<AreaOfOperation> criteria = builder.createQuery(AreaOfOperation.class);
		Root<AreaOfOperation> root = criteria.from(AreaOfOperation.class);
		
		// Both conditions are ANDed, so a soft-deleted row is never found. getSingleResult throws
		// NoResultException when nothing matches.
		criteria.select(root).where(builder.equal(root.get("areaOfOperationId"), id),
				builder.equal(root.get("isDeleted"), false));
		
		return this.entityManager.createQuery(criteria).getSingleResult(); 
	}
	
	public List<AreaOfOperation> list()
	{ 
		CriteriaBuilder builder = this.entityManager.getCriteriaBuilder();
		CriteriaQuery<AreaOfOperation> criteria =  builder.createQuery(AreaOfOperation.class);
		Root<AreaOfOperation> root = criteria.from(AreaOfOperation.class);
		
		// Only rows not flagged as deleted are listed. No order is imposed.
		criteria.select(root).where(builder.equal(root.get("isDeleted"), false)); 
		
		return this.entityManager.createQuery(criteria).getResultList();
	}
	
	public Boolean save(AreaOfOperation areaOfOperation)
	{
		try 
		{
			this.entityManager.persist(areaOfOperation);
			return true;
		}
		catch(Exception ex) 
		{
			ex.printStackTrace();
			return false;
		}
	}
	
	public Boolean update(AreaOfOperation areaOfOperation)
	{
		try
		{
			this.entityManager.merge(areaOfOperation);
			return true;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			return false;
		}
	}
	
	public Boolean remove(AreaOfOperation obj)
	{
		try 
		{
			// This is a soft delete. The flag is set on the passed object, which is then merged,
			// so the row stays in the table but findById and list no longer return it.
			obj.setIsDeleted(true);
			this.entityManager.merge(obj);
			return true;
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			return false;
		}
	}
	
	public Boolean delete(AreaOfOperation areaOfOperation)
	{
		try 
		{
			// This is a hard delete: entityManager.remove needs a managed entity, and the row is
			// removed physically.
			this.entityManager.remove(areaOfOperation);
			return true;
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			return false;
		}
	}
}
