/*
 * Persists nature-of-risk records through the Hibernate Session unwrapped from the JPA
 * EntityManager, using the legacy Criteria API. Every method catches its own exceptions, prints
 * them and returns false or null. The class-level @Transactional runs each public method in a
 * transaction.
 */
package com.miterex.Settings.natureofrisks;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class NatureRisksRepository {

	@Autowired
	private EntityManager entityManager;
	
	public boolean saveNatureRisk(NatureRisks natureRisks)
	{
		// Each save prints the entity to standard error.
		System.err.println("nature of risks="+natureRisks);
		Session session = entityManager.unwrap(Session.class);
		try
		{
			// saveOrUpdate inserts when the entity has no identifier and updates otherwise. The
			// flush sends the SQL now, so database errors surface inside this try and become
			// false.
			session.saveOrUpdate(natureRisks);
			session.flush();
			return true;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<NatureRisks> natureRisks()
	{
		Session session = entityManager.unwrap(Session.class);
		try
		{
			Criteria criteria = session.createCriteria(NatureRisks.class);
			// No restriction is added, so every row is returned.
			List<NatureRisks> natureRisksList =  (List<NatureRisks>) criteria.list();
			return natureRisksList;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
		
	}
	
	public NatureRisks findById(String id)
	{
		Session session = entityManager.unwrap(Session.class);
		try
		{
			Criteria criteria = session.createCriteria(NatureRisks.class);
			// A non-numeric id throws NumberFormatException, which is caught and gives null;
			// uniqueResult also gives null when no row matches.
			criteria.add(Restrictions.eq("id",Integer.parseInt(id)));
			NatureRisks natureRisks = (NatureRisks) criteria.uniqueResult();
			return natureRisks;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public boolean remove(String id)
	{
		Session session = entityManager.unwrap(Session.class);
		try
		{
			// session.get returns null when no row has this id; the flush runs the delete before
			// true is returned.
			NatureRisks natureRisks = session.get(NatureRisks.class, Integer.parseInt(id));
			session.remove(natureRisks);
			session.flush();
			return true;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}

	}
}
