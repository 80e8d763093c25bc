/*
 * Reads and replaces the one credit-rating, CIB and risk-rating record tied to a corporate id,
 * through the Hibernate session behind the JPA entity manager. Saving first deletes any stored row
 * for that corporate id, then inserts the new entity, flushes it and writes an audit trail entry.
 */
package com.miterex.credRatCibRiskRat;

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

@Repository
@Transactional
public class CredRatCibRiskRatDao {

    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    /**
     * Builds a GeneralInfo holding only the parsed corporate id and matches on it. A non-numeric
     * gid throws NumberFormatException before the try block, so that error reaches the caller. No
     * match returns null, and any query failure returns null too, including more than one row,
     * which uniqueResult rejects.
     */
    public CredRatCibRiskRatEntity get(String gid) {
        final Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(Integer.parseInt(gid));
        CredRatCibRiskRatEntity entity = new CredRatCibRiskRatEntity();
        try {
            final Criteria criteria = session.createCriteria(CredRatCibRiskRatEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            entity = (CredRatCibRiskRatEntity) criteria.uniqueResult();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return entity;
    }

    public boolean save(CredRatCibRiskRatEntity entity) {
        final Session session = entityManager.unwrap(Session.class);

        try {
            // Deleting every row for this corporate id first keeps at most one row per id, and get
            // depends on that because uniqueResult fails on two matches.
            String sql = "delete from credit_cib_risk_rating where GENERAL_INFO_CORPORATE_ID="+entity.getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();
            session.save(entity);
            // Flushing makes the insert run now, so database errors are raised inside this try and
            // return false.
            session.flush();
            AuditTrailLog auditTrailLog=new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Credit Rating C.I.B And Risk Rating");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            // The Lombok-generated toString of the whole entity is stored as the audit detail.
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

}
