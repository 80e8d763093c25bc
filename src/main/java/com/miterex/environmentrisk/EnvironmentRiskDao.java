/*
 * Persists and reads the single environmental risk rating per company. save first deletes every
 * stored row for the rating's corporate id, then inserts the new one and writes an audit trail
 * entry. get loads the row back by that same id. Both methods catch every exception, print it and
 * return false or null.
 */
package com.miterex.environmentrisk;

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
public class EnvironmentRiskDao {
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    public boolean save(EnvironmentRisk environmentRisk) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // The delete before the insert keeps at most one row per company, which lets get rely
            // on uniqueResult.
            String sql = "delete from ENVIRONMENT_RISK where GENERAL_INFO_CORPORATE_ID=:corporateId";
            SQLQuery query = session.createSQLQuery(sql);
            // A rating without a GeneralInfo throws here, and the catch turns that into false.
            query.setParameter("corporateId", environmentRisk.getGeneralInfo().getCorporateId());
            query.executeUpdate();
            session.save(environmentRisk);
            // The flush runs the insert now, so a failed insert lands in this catch and no audit
            // entry is written for it.
            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(environmentRisk.getCreatedDate());
            auditTrailLog.setUserId(environmentRisk.getCreatedBy());
            auditTrailLog.setTapName("Environmental Risk Rating");
            auditTrailLog.setGeneralInfo(environmentRisk.getGeneralInfo());
            // The entry stores the Lombok toString of the whole rating, including its GeneralInfo.
            auditTrailLog.setDetailDoc(environmentRisk.toString());
            logService.save(auditTrailLog);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public EnvironmentRisk get(String cid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // This runs outside the try, so a non-numeric cid throws to the caller instead of
        // returning null.
        generalInfo.setCorporateId(Integer.parseInt(cid));

        try {
            Criteria criteria = session.createCriteria(EnvironmentRisk.class);
            // Hibernate matches an entity restriction by the entity's identifier, so a new
            // GeneralInfo with only its corporate id set is enough for the lookup.
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            // This gives null when no row matches. With more than one row it throws, and the catch
            // then returns null.
            EnvironmentRisk environmentRisk = (EnvironmentRisk) criteria.uniqueResult();
            return environmentRisk;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
