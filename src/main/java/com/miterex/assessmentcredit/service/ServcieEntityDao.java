/*
 * Persists service working-capital rows through the Hibernate Session behind the JPA
 * EntityManager, and also clears manufacturing and trading rows for a corporate id. Save deletes
 * the existing service rows for that id with native SQL, then inserts the given list. List filters
 * by a GeneralInfo stub carrying only the id. The service controller calls the two delete methods
 * separately, after a successful save.
 */
package com.miterex.assessmentcredit.service;

import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class ServcieEntityDao 
{
	@Autowired
	private EntityManager entityManager;
	
	public boolean save(List<ServiceEntity> serviceEntitys,String gid) 
	{
		Session session=entityManager.unwrap(Session.class);
		
		try 
		{
			String sql = "delete from SERVICE_ENTITY where GENERAL_INFO_CORPORATE_ID=:gid";
			SQLQuery query  = session.createSQLQuery(sql);
			query.setParameter("gid", Integer.parseInt(gid));
			query.executeUpdate();
			
			for(ServiceEntity serviceEntity : serviceEntitys) {
			
			session.save(serviceEntity);
			// Flushing per row makes an insert failure surface inside the try, where it reaches
			// the rollback below.
			session.flush();
			}
			return true ;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			// The transaction is marked rollback-only, so the delete and any rows already flushed
			// are undone rather than committed, while the caller still gets false instead of an
			// exception.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false ;
		}
	}
	
	public List<ServiceEntity> list(String gid)
	{
		Session session=entityManager.unwrap(Session.class);
		GeneralInfo generalInfo=new GeneralInfo();
		generalInfo.setCorporateId(Integer.parseInt(gid));
		List<ServiceEntity> serviceEntities=new ArrayList<>();
		try
		{
			Criteria criteria=session.createCriteria(ServiceEntity.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			serviceEntities=criteria.list();
			return serviceEntities;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// A query failure gives null, not an empty list.
			return null;
		}
		
	}
	/**
	 * Returns true even when no row matched, and false for a non-numeric gid. Unlike save, a
	 * failure here does not mark the transaction rollback-only.
	 */
	public boolean deleteManufacturing(String gid)
	{
		Session session=entityManager.unwrap(Session.class);
		try 
		{
			String sql = "delete from MANUFACTURING_ENTITY where GENERAL_INFO_CORPORATE_ID=:gid";
			SQLQuery query = session.createSQLQuery(sql);
			query.setParameter("gid", Integer.parseInt(gid));
			query.executeUpdate();
			
			return true;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Same pattern for the trading table: true even when nothing matched, false on a parse or SQL
	 * error.
	 */
	public boolean deleteTrading(String gid) 
	{
		Session session=entityManager.unwrap(Session.class);
		try
		{
			String sql="delete from TRADING_ENTITY where GENERAL_INFO_CORPORATE_ID=:gid";
			SQLQuery query =session.createSQLQuery(sql);
			query.setParameter("gid", Integer.parseInt(gid));
			query.executeUpdate();
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
}
