/*
 * Stores one AdditionalConditionEntity per corporate id of its GeneralInfo. get looks the
 * condition up by that id. save deletes any existing row for the id, inserts the new one and
 * writes an AuditTrailLog through AuditTrailLogService, all in the class-level transaction, so a
 * failure also undoes the delete.
 */
package com.miterex.additionalCondition;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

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
public class AdditionalConditionDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public AdditionalConditionEntity get(String gid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // parseInt runs before the try, so a non-numeric gid throws NumberFormatException to the
        // caller instead of returning null.
        generalInfo.setCorporateId(Integer.parseInt(gid));
        AdditionalConditionEntity additionalConditionEntity = new AdditionalConditionEntity();
        try {

            Criteria criteria = session.createCriteria(AdditionalConditionEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            // uniqueResult gives null when no row matches and throws when several do; that
            // exception is caught below and null is returned.
            additionalConditionEntity = (AdditionalConditionEntity) criteria.uniqueResult();
            return additionalConditionEntity;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean save(AdditionalConditionEntity additionalConditionEntity) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // For example, corporate id 42 yields "delete from ADDITIONAL_CONDITION where
            // GENERAL_INFO_CORPORATE_ID=42". A null GeneralInfo throws here and is handled by the
            // catch.
            String sql = "delete from ADDITIONAL_CONDITION where GENERAL_INFO_CORPORATE_ID=" + additionalConditionEntity.getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();
            session.save(additionalConditionEntity);
            // Flushing runs the insert now, so a failure surfaces inside this try and the rollback
            // below undoes the delete.
            session.flush();

            // The audit entry takes its date, user and corporate link from the saved entity and
            // stores the entity's toString as the detail.
            AuditTrailLog auditTrailLog=new AuditTrailLog();
            auditTrailLog.setCreatedDate(additionalConditionEntity.getCreatedDate());
            auditTrailLog.setUserId(additionalConditionEntity.getCreatedBy());
            auditTrailLog.setTapName("ADDITIONAL_CONDITION");
            auditTrailLog.setGeneralInfo(additionalConditionEntity.getGeneralInfo());
            auditTrailLog.setDetailDoc(additionalConditionEntity.toString());

            logService.save(auditTrailLog);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Catching the exception would otherwise let the transaction commit; marking it
            // rollback-only undoes the delete, the insert and the audit entry.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }

        return false;
    }

}
