/*
 * Reads and replaces the single risk-and-mitigation record stored per corporate, using the
 * Hibernate session behind the JPA entity manager. get looks the record up by corporate id. save
 * deletes the stored record, inserts the new one and writes an audit trail entry, all in one
 * transaction that is marked for rollback if any step throws.
 */
package com.miterex.riskAndMitigation;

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
public class RiskAndMitigationDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * gid must be a numeric string, because parseInt runs before the try and a non-numeric value
     * throws to the caller instead of returning null. Returns null when no row matches, and also
     * when several do, since uniqueResult then throws and the catch swallows the error.
     */
    public RiskAndMitigationEntity get(String gid) {

        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(Integer.parseInt(gid));

        RiskAndMitigationEntity entity = new RiskAndMitigationEntity();

        try {
            Criteria criteria = session.createCriteria(RiskAndMitigationEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));

            entity = (RiskAndMitigationEntity) criteria.uniqueResult();

            return  entity;
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public boolean save(RiskAndMitigationEntity entity) {
        Session session = entityManager.unwrap(Session.class);

        try {

            // Replace any existing record of this corporate with the new one
            String sql = "delete from risk_and_mitigation where GENERAL_INFO_CORPORATE_ID=" + entity.getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();

            session.save(entity);
            // Flushing forces the insert now, so a constraint failure throws inside the try and
            // reaches the rollback below.
            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Risk And Mitigation");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is caught here, so this call is what undoes the delete and insert.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return false;
    }

}
