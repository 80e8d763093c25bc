/*
 * Stores and reads the assessed-by record of a corporate, one parent row with its child rows,
 * inside a class-wide transaction. Saving replaces everything held for the corporate: old rows are
 * deleted by corporate_id, the new graph is merged with its children cascading, and an audit entry
 * linked to the corporate's GeneralInfo is written. Any failure marks the transaction
 * rollback-only, so none of these steps persist. Reading fetches the single parent row for a
 * corporate id.
 */
package com.miterex.assessedBy;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;
import com.miterex.general.GeneralInfoService;

import java.util.Date;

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
public class AssessedByDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    @Autowired
    private GeneralInfoService generalInfoService;


    public boolean save(AssessedByEntity entity) {
        final Session session = this.entityManager.unwrap(Session.class);
        try {
            // Existing parent and child rows of this corporate are replaced by the new ones
            SQLQuery queryC = session.createSQLQuery("delete from valuation_summary_assessed_re_by where corporate_id=:corporateId");
            // Child rows are deleted first, so no child row is left referring through assessed_id
            // to the parent row deleted next.
            queryC.setParameter("corporateId", entity.getCorporateId());
            queryC.executeUpdate();
            SQLQuery query = session.createSQLQuery("delete from assessed_by_parent where corporate_id=:corporateId");
            query.setParameter("corporateId", entity.getCorporateId());
            query.executeUpdate();

            if (entity != null && entity.getChildList() != null) {
                Date createdDate = entity.getCreatedDate();
                String createdBy = entity.getCreatedBy();
                // Every child gets the parent's creation date and user, so all rows of one save
                // carry the same stamp.
                for (AssessedByChildEntity child : entity.getChildList()) {
                    child.setCreatedDate(createdDate);
                    child.setCreatedBy(createdBy);
                }
            }
            // merge copies the state onto a managed instance and its return value is ignored, so
            // entity keeps the ids it arrived with, and those are what the audit text shows.
            session.merge(entity);
            // Flushing runs the SQL now, so constraint errors surface inside this try and not at
            // commit.
            session.flush();
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Assessed by and Re-Assessed");
            GeneralInfo generalInfo = generalInfoService.findById(entity.getCorporateId());
            // Without a GeneralInfo the audit entry cannot be linked; the exception sends control
            // to the catch, and the earlier deletes and merge are rolled back.
            if (generalInfo == null) {
                throw new RuntimeException("GeneralInfo not found " + "Assessed by and Re-Assessed");
            }
            auditTrailLog.setGeneralInfo(generalInfo);
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is swallowed here, so without this flag the surrounding transaction
            // would commit the deletes and the partial save.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    public AssessedByEntity list(String cid) {
        Session session = entityManager.unwrap(Session.class);
        AssessedByEntity entity = new AssessedByEntity();
        try {
            Criteria criteria = session.createCriteria(AssessedByEntity.class);
            criteria.add(Restrictions.eq("corporateId", cid));
            // uniqueResult gives null when no row matches and throws when more than one does. That
            // exception is caught and also ends as null, so the empty object created above is
            // never returned.
            entity = (AssessedByEntity) criteria.uniqueResult();
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
