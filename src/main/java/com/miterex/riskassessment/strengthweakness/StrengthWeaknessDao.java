/*
 * Saves and reads the strength-weakness entry of a corporate record through the Hibernate Session
 * behind the JPA EntityManager. save deletes stored entries with the same corporate id, inserts
 * the given one and records an audit entry in one transaction. get looks the entry up by corporate
 * id.
 */
package com.miterex.riskassessment.strengthweakness;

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
public class StrengthWeaknessDao {
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;


    public boolean save(StrengthWeakness strengthWeakness) {
        Session session = (Session) entityManager.unwrap(Session.class);

        try {

            // Deleting first keeps one row per corporate id, which get relies on because
            // uniqueResult expects at most one match.
            String sql = "delete from STRENGTH_WEAKNESS where GENERAL_INFO_CORPORATE_ID=" + strengthWeakness.getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);

            query.executeUpdate();

            session.save(strengthWeakness);

            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();

            auditTrailLog.setCreatedDate(strengthWeakness.getCreatedDate());

            auditTrailLog.setUserId(strengthWeakness.getCreatedBy());

            auditTrailLog.setTapName("Strength & Weakness");

            auditTrailLog.setGeneralInfo(strengthWeakness.getGeneralInfo());

            auditTrailLog.setDetailDoc(strengthWeakness.toString());

            logService.save(auditTrailLog);


            return true;
        } catch (Exception e) {
            e.printStackTrace();

            // Rollback-only also undoes the delete, so the earlier entry survives a failed save
            // even though false is returned.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();

            return false;
        }
    }

    public StrengthWeakness get(String gid){
        Session session = (Session) entityManager.unwrap(Session.class);

        GeneralInfo generalInfo =new GeneralInfo();

        // Only corporateId is set on this GeneralInfo used for matching. A non-numeric gid throws
        // here, before the try.
        generalInfo.setCorporateId(Integer.parseInt(gid));

        StrengthWeakness strengthWeakness=new StrengthWeakness();


        try {

            Criteria criteria=session.createCriteria(StrengthWeakness.class);

            criteria.add(Restrictions.eq("generalInfo",generalInfo));

            // uniqueResult gives null when no entry exists and throws if several match, which the
            // catch turns into null.
            strengthWeakness= (StrengthWeakness) criteria.uniqueResult();

            return strengthWeakness;

        }catch (Exception e){
            e.printStackTrace();

            return null;
        }
    }
}
