/*
 * Stores and loads the inspection record for a corporate ID through the Hibernate session behind
 * the JPA EntityManager. get builds a GeneralInfo holding only the parsed ID and matches on that
 * association. save removes any stored rows for the entity's corporate ID, inserts the new entity,
 * flushes, and then writes an audit trail entry under the tab name INSPECTION. Both methods catch
 * exceptions inside their try blocks, so callers get null or false rather than an exception.
 */
package com.miterex.incpection;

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
public class InspectionDao {
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    public InspectionEntity get(String gid) {
        Session session = entityManager.unwrap(Session.class);

        GeneralInfo generalInfo = new GeneralInfo();
        // gid must be numeric, because parseInt runs before the try block; a value like "abc"
        // throws NumberFormatException to the caller instead of returning null.
        generalInfo.setCorporateId(Integer.parseInt(gid));
        InspectionEntity inspectionEntity = new InspectionEntity();
        try {
            Criteria criteria = session.createCriteria(InspectionEntity.class);
            // The criterion matches on the generalInfo association, and only the corporate ID set
            // above is filled in on the probe object.
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            // uniqueResult gives null when no row matches and throws when several do, which the
            // catch turns into null.
            inspectionEntity = (InspectionEntity) criteria.uniqueResult();
            return inspectionEntity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean save(InspectionEntity inspectionEntity) {
        Session session = entityManager.unwrap(Session.class);

        try {
        	// The delete runs before the insert so the saved entity replaces whatever was stored
        	// for this corporate ID; getGeneralInfo() must be non-null, or the catch returns
        	// false.
        	String sql = "delete from INSPECTION where GENERAL_INFO_CORPORATE_ID=" + inspectionEntity.getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();

            session.save(inspectionEntity);

            // Flushing sends the insert to the database before the audit entry is built, so a
            // failed insert reaches the catch and returns false without logging.
            session.flush();


            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(inspectionEntity.getCreatedDate());
            auditTrailLog.setUserId(inspectionEntity.getCreatedBy());
            auditTrailLog.setTapName("INSPECTION");
            auditTrailLog.setGeneralInfo(inspectionEntity.getGeneralInfo());
            auditTrailLog.setDetailDoc(inspectionEntity.toString());
            logService.save(auditTrailLog);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
