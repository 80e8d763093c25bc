/*
 * Hibernate-session access to CibEntity rows. save deletes a corporate's rows with native SQL,
 * then merges the new list; list fetches a corporate's rows through a Criteria query. Both unwrap
 * the injected EntityManager to a Session and run in the class-level transaction.
 */
package com.miterex.cibreport;

import com.miterex.base.BaseInfo;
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
public class CibEntityDao extends BaseInfo {
    @Autowired
    private EntityManager entityManager;

    public boolean save(List<CibEntity> cibEntities){
        Session session=entityManager.unwrap(Session.class);
        try {
            // Replace all existing entries of the corporate with the given list
            SQLQuery query = session.createSQLQuery("delete from cib_entity where GEN_INFO_ID=" + cibEntities.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (int i = 0; i < cibEntities.size(); i++) {
                // merge copies each entity into the session. Flushing after every element writes
                // it at once, so a failing row surfaces inside the loop.
                session.merge(cibEntities.get(i));
                session.flush();
            }
            return true;
        }catch (Exception e){
            // Any failure is printed and reported as false instead of propagating.
            e.printStackTrace();
            return false;
        }
    }

    public List<CibEntity> list(int cid) {
        	Session session=entityManager.unwrap(Session.class);
            GeneralInfo generalInfo=new GeneralInfo();
            generalInfo.setCorporateId(cid);
        try {
            Criteria criteria = session.createCriteria(CibEntity.class);
            // Comparing against a GeneralInfo that has only corporateId set matches rows by that
            // corporate.
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<CibEntity> cibEntities = criteria.list();
            return cibEntities;
        }catch (Exception e){
            e.printStackTrace();
            // Returns null, not an empty list, on failure.
            return null;
        }
    }
}
