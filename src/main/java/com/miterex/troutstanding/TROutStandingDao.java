/*
 * Replaces and reads TROutStandingEntity rows for one corporate at a time. Both methods use the
 * Hibernate Session taken from the JPA EntityManager, inside the class-level transaction. save
 * deletes every row for the corporate and then inserts the given ones, so a row left out of the
 * list is dropped.
 */
package com.miterex.troutstanding;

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
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class TROutStandingDao {
    @Autowired
    private EntityManager entityManager;

    public boolean save(List<TROutStandingEntity> trOutStandingEntities){
        Session session = entityManager.unwrap(Session.class);
        try{
            // The corporate id comes from the first element. An empty list throws here, the catch
            // handles it, and the method returns false.
            SQLQuery query = session.createSQLQuery("delete from trout_standing_entity where general_info_corporate_id="+trOutStandingEntities.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for(int i=0;i<trOutStandingEntities.size();i++) {
                session.save(trOutStandingEntities.get(i));
                session.flush();
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            // Marking the transaction rollback-only also undoes the delete above, so a failed
            // insert leaves the earlier rows in place.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    public List<TROutStandingEntity> list(int cid){
        Session session = entityManager.unwrap(Session.class);
        // The GeneralInfo built here carries only the corporate id, and the criteria below matches
        // the association on it.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try{
            Criteria criteria = session.createCriteria(TROutStandingEntity.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            List<TROutStandingEntity> trOutStandingEntities = criteria.list();
            return  trOutStandingEntities;
        }catch (Exception e){
            e.printStackTrace();
            // Callers get null rather than an empty list when the query fails.
            return null;
        }
    }

}
