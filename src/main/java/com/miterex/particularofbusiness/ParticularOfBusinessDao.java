/*
 * Replaces and reads the single ParticularOfBusiness row kept per corporate id, using the
 * Hibernate Session under the JPA EntityManager. Saving deletes the old row with native SQL,
 * inserts the new one, reads it back by corporate id and copies its companySize onto the
 * corporate's GeneralInfo. Reading runs the same lookup. Class-level @Transactional makes each
 * public method one transaction, so the delete and insert commit or roll back together.
 */
package com.miterex.particularofbusiness;

import com.miterex.general.GeneralInfo;
import com.miterex.general.GeneralInfoService;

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
public class ParticularOfBusinessDao {

	@Autowired private EntityManager entityManager;
	
	@Autowired private GeneralInfoService generalInfoService;

	public ParticularOfBusiness save(ParticularOfBusiness particularOfBusiness) 
	{		
				
		Session session = entityManager.unwrap(Session.class);
		
		// A bare GeneralInfo holding only the corporate id serves as the match value for the
		// criteria query. A null generalInfo on the input throws here, outside the try.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(particularOfBusiness.getGeneralInfo().getCorporateId());
		
		try {		
			
			// Deleting first keeps one row per corporate id, which the later uniqueResult relies
			// on.
			SQLQuery query = session.createSQLQuery("delete from particular_of_business where general_info_corporate_id = :corporateId");
			query.setParameter("corporateId", particularOfBusiness.getGeneralInfo().getCorporateId());
			query.executeUpdate();
			
			session.save(particularOfBusiness);
			// Flush writes the insert to the database before the query reads it back.
			session.flush();
			
			Criteria criteria = session.createCriteria(ParticularOfBusiness.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			ParticularOfBusiness particularOfBusiness1 = (ParticularOfBusiness)criteria.uniqueResult();
			
			GeneralInfo generalInfo1 = generalInfoService.findById(String.valueOf(particularOfBusiness.getGeneralInfo().getCorporateId()));
			System.out.println("before update : " + generalInfo1);
			generalInfo1.setCompanySize(particularOfBusiness.getCompanySize());
			System.out.println("after update : " + generalInfo1);
			
			return particularOfBusiness1;
			
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrowing as a RuntimeException makes the transaction roll back the delete as well
			// as the insert.
			throw new RuntimeException(e);
		}
	}
	
	public ParticularOfBusiness getParticularOfBusiness(String gid) 
	{		
				
		Session session = entityManager.unwrap(Session.class);
		
		GeneralInfo generalInfo = new GeneralInfo();
		// Parsing happens outside the try, so a non-numeric gid throws NumberFormatException to
		// the caller.
		generalInfo.setCorporateId(Integer.parseInt(gid));
		
		try {			
		
			Criteria criteria = session.createCriteria(ParticularOfBusiness.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			ParticularOfBusiness particularOfBusiness = (ParticularOfBusiness)criteria.uniqueResult();			
			
			return particularOfBusiness;
			
		} catch (Exception e) {
			// Any query error, including more than one matching row, is printed and yields null,
			// the same result as no row.
			e.printStackTrace();
		}
		
		return null;		
	}
	
}
