/*
 * Gives data access for AssetsLiabilities with soft deletion. findById uses a JPA Criteria query,
 * and list uses a Hibernate Criteria obtained by unwrapping the EntityManager. Both skip rows
 * whose isDeleted flag is true, and remove only sets that flag and merges. Writes print exceptions
 * and return false. The class-level @Transactional wraps each public call.
 */
package com.miterex.Settings.assetliabilites;

import com.miterex.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class AssetsLiabilitiesRepo 
{
	private static final Logger log = LoggerFactory.getLogger(AssetsLiabilitiesRepo.class);
	
	@Autowired
	private EntityManager entityManager;
	
	public AssetsLiabilities findById(int id)
	{
		CriteriaBuilder builder = this.entityManager.getCriteriaBuilder();
		CriteriaQuery<AssetsLiabilities> criteria = builder.createQuery(AssetsLiabilities.class);
		Root<AssetsLiabilities> root = criteria.from(AssetsLiabilities.class);
		
		// The id and the not-deleted flag must both match. getSingleResult throws
		// NoResultException when none does.
		criteria.select(root).where(builder.equal(root.get("id"), id),
				builder.equal(root.get("isDeleted"), false));
		
		return this.entityManager.createQuery(criteria).getSingleResult();
	}
	
	public List<AssetsLiabilities> list() 
	{
		// The list starts empty, so a failed query returns an empty list rather than null.
		List<AssetsLiabilities> assetsLiabilities = new ArrayList<AssetsLiabilities>();
		
		try 
		{
			Session session = this.entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(AssetsLiabilities.class);
			criteria.add(Restrictions.eq("isDeleted", false));
			// Results are sorted ascending by description.
			criteria.addOrder(Order.asc("description"));		
			assetsLiabilities = criteria.list();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		// The whole result list is logged at info level under the USL marker on every call.
		log.info(MarkerUtil.USL_MARKER, "assetsLiabilities_Setting : {}", assetsLiabilities);
		
		return assetsLiabilities;	
	}
	
	public Boolean save(AssetsLiabilities assetsLiabilities)
	{
		 try  
		 {
			 this.entityManager.persist(assetsLiabilities);
			 return true;
		 }
		 catch (Exception ex)
		 {
			 ex.printStackTrace();
			 return false;
		 }
	}
	
	public Boolean update(AssetsLiabilities assetsLiabilities) 
	{
		try
		{
		this.entityManager.merge(assetsLiabilities);
		return true;
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			return false;
		}
	}
	
	public Boolean remove(AssetsLiabilities obj)
	{
		try
		{
		// This is a soft delete. The flag is set on the passed object and merged, so the row stays
		// but findById and list skip it.
		obj.setIsDeleted(true);
		this.entityManager.merge(obj);
		return true;
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			return false;
		}
	}

}
