/*
 * Stores and fetches manufacturing rows through the Hibernate Session unwrapped from the JPA
 * EntityManager, inside Spring-managed transactions. Save is a replace: it deletes every row for
 * the corporate id with native SQL, then inserts the given list. List filters rows by a
 * GeneralInfo stub carrying only that id.
 */
package com.miterex.assessmentcredit.manufacturing;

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

@Repository
@Transactional
public class ManufacturingEntityDao 
{
	@Autowired
	private EntityManager entityManager;
	
	
	public boolean save(List<ManufacturingEntity> manufacturingEntitys,String gid) 
	{
		Session session=entityManager.unwrap(Session.class);
		try 
		{
			// The native delete removes rows without loading them and runs before the inserts, so
			// earlier rows for this id are gone.
			String sql = "delete from MANUFACTURING_ENTITY where GENERAL_INFO_CORPORATE_ID=:gid";
			SQLQuery query = session.createSQLQuery(sql);
			query.setParameter("gid", Integer.parseInt(gid));
			query.executeUpdate();
			
			for(ManufacturingEntity manufacturingEntity : manufacturingEntitys) {
			session.save(manufacturingEntity);
			// Flushing after each save sends the insert at once, so a failing row raises inside
			// the try and the method returns false.
			session.flush();
			}
			return true ;
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	public List<ManufacturingEntity> list(String gid)
	{
		Session session=entityManager.unwrap(Session.class);
		// This stub holds only the corporate id, and the criterion compares the association by
		// that identifier.
		GeneralInfo generalInfo=new GeneralInfo();
		generalInfo.setCorporateId(Integer.parseInt(gid));
		List<ManufacturingEntity> manufacturingEntities=new ArrayList<>();
		try
		{
			Criteria criteria=session.createCriteria(ManufacturingEntity.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			manufacturingEntities=criteria.list();
			return manufacturingEntities ;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// A query failure gives null, not an empty list.
			return null ;
		}
	}
	
}
