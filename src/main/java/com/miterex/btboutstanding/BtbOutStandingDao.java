/*
 * Stores and reads back-to-back outstanding entries through the Hibernate Session behind the JPA
 * EntityManager. save deletes every row of the corporate named by the first entry with native SQL,
 * merges each given entry, then calls list to return what is now stored for that corporate. The
 * class-level @Transactional wraps each public call, so when save rethrows, the delete and the
 * merges roll back together.
 */
package com.miterex.btboutstanding;

import com.miterex.general.GeneralInfo;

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
public class BtbOutStandingDao {
	
	@Autowired
	private EntityManager entityManager;
	
	public List<BtbOutStandingEntity> save(List<BtbOutStandingEntity> btbOutStandingEntities){
		
		Session session = entityManager.unwrap(Session.class);
		
		// An empty list fails at get(0) before anything is deleted, and the catch wraps that in a
		// RuntimeException.
		try {
			
			// replace all existing entries of this corporate with the given ones
			SQLQuery deleteSQLQuery = session.createSQLQuery("delete from btb_out_standing_entity where general_info_corporate_id="+btbOutStandingEntities.get(0).getGeneralInfo().getCorporateId());
			
			deleteSQLQuery.executeUpdate();
			
			
			for(int i = 0; i < btbOutStandingEntities.size(); i++){
				session.merge(btbOutStandingEntities.get(i));
				// Flushing after each merge sends its SQL at once, so a failing entry throws
				// inside the loop and reaches the catch.
				session.flush();
			}
			
			// The result is read back from the database, so the caller sees generated btblcId
			// values.
			return list(btbOutStandingEntities.get(0).getGeneralInfo().getCorporateId());
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	
	public List<BtbOutStandingEntity> list(int cid){
		
		Session session = entityManager.unwrap(Session.class);
		
		GeneralInfo generalInfo = new GeneralInfo();
		
		generalInfo.setCorporateId(cid);
		
		try {
			
			Criteria criteria = session.createCriteria(BtbOutStandingEntity.class);
			
			// The association is matched by the identifier of a new GeneralInfo that holds only
			// cid, so no GeneralInfo row is loaded first.
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			
			List<BtbOutStandingEntity> btbOutStandingEntities = criteria.list();
			
			return btbOutStandingEntities;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Errors are only printed, so callers get null here rather than an empty list.
		return null;
	}

}
