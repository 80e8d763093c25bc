/*
 * Works through the Hibernate Session beneath the JPA EntityManager, inside the class-wide
 * transaction. Saving replaces a corporate's concerns wholesale: a native delete clears its rows,
 * each submitted entity is merged, and one audit log entry records the list. Listing matches
 * concerns by corporate id.
 */
package com.miterex.alliedconcern;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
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
public class AlliedConcernEntityDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public boolean save(List<AlliedConcernEntity> alliedConcernEntities) {
        Session session = entityManager.unwrap(Session.class);

        try {
            // Replace the corporate's existing allied concerns with the submitted list
            SQLQuery query = session.createSQLQuery("delete from allied_concern_entity where general_info_corporate_id=" + alliedConcernEntities.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (int i = 0; i < alliedConcernEntities.size(); i++) {
                session.merge(alliedConcernEntities.get(i));
                // Flushing after each merge sends its SQL at once, so a constraint failure
                // surfaces inside this try and reaches the rollback below rather than at commit.
                session.flush();
            }
            if (alliedConcernEntities.size() > 0) {
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                auditTrailLog.setCreatedDate(alliedConcernEntities.get(0).getCreatedDate());
                auditTrailLog.setUserId(alliedConcernEntities.get(0).getCreatedBy());
                auditTrailLog.setTapName("Allied Concern");
                auditTrailLog.setGeneralInfo(alliedConcernEntities.get(0).getGeneralInfo());
                auditTrailLog.setDetailDoc(alliedConcernEntities.toString());

                logService.save(auditTrailLog);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is swallowed, so without this flag the transaction would commit the
            // delete with only part of the list stored.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }

    }

    public List<AlliedConcernEntity> list(int cid) {
        Session session = entityManager.unwrap(Session.class);
        // A GeneralInfo holding just the corporate id is the value the association is matched
        // against.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);

        try {
            Criteria criteria = session.createCriteria(AlliedConcernEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<AlliedConcernEntity> alliedConcernEntities = criteria.list();
            return alliedConcernEntities;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
