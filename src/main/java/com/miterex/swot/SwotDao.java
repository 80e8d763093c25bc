/*
 * Reads and replaces the single SWOT record tied to a corporate id, working through the Hibernate
 * Session unwrapped from the injected EntityManager. get builds a GeneralInfo that carries only
 * the id and matches it against the entity's generalInfo association. save deletes every existing
 * row for that id, inserts the new entity, flushes, then writes an audit entry through
 * AuditTrailLogService. All of save runs in one class-level transaction, so a failure at any step
 * undoes the earlier delete.
 */
package com.miterex.swot;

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
public class SwotDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * gid must parse as an int; a non-numeric value throws NumberFormatException before the try
     * block, so it escapes this method. Returns null when no row matches, or when the query fails,
     * such as when uniqueResult finds two rows for one id.
     */
    public SwotEntity get(String gid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(Integer.parseInt(gid));
        SwotEntity swotEntity = new SwotEntity();
        try {
            Criteria criteria = session.createCriteria(SwotEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            swotEntity = (SwotEntity) criteria.uniqueResult();
            return swotEntity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The delete runs before the insert, so a successful save leaves at most one row per corporate
     * id. Returns true on success and false after marking rollback.
     */
    public boolean save(SwotEntity swotEntity) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // swotEntity must carry a GeneralInfo; if it is null, the resulting
            // NullPointerException is caught below and the transaction is rolled back.
            String sql = "delete from swot where GENERAL_INFO_CORPORATE_ID=" + swotEntity.getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();
            session.save(swotEntity);
            // Flushing forces the insert now, so constraint errors surface inside this try block
            // rather than at commit, after true has already been returned.
            session.flush();
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(swotEntity.getCreatedDate());
            auditTrailLog.setUserId(swotEntity.getCreatedBy());
            auditTrailLog.setTapName("SWOT");
            auditTrailLog.setGeneralInfo(swotEntity.getGeneralInfo());
            // The audit detail is the Lombok-generated toString of the entity, which includes all
            // four text fields.
            auditTrailLog.setDetailDoc(swotEntity.toString());
            logService.save(auditTrailLog);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is swallowed, so the transactional proxy would otherwise commit.
            // Marking the transaction rollback-only keeps the earlier delete from sticking.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }
}
