/*
 * Reads and writes dealing-officer comments through the Hibernate Session unwrapped from the JPA
 * EntityManager, and records an audit trail entry after each successful write. Both methods catch
 * their own exceptions, print them, and report failure with an empty list or false instead of
 * rethrowing, so callers must check the result.
 */
package com.miterex.dealingOfficerComment;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;
import javax.validation.Valid;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class DealingOfficerCommentRepo {

  @Autowired
  private EntityManager entityManager;

  @Autowired
  private AuditTrailLogService logService;

  public List<DealingOfficerCommentEntity> findById(String gid) {
    Session session = entityManager.unwrap(Session.class);
    // A transient GeneralInfo carrying only the corporate id is enough for the Restrictions.eq
    // match, which binds the associated entity's identifier.
    GeneralInfo generalInfo = new GeneralInfo();
    generalInfo.setCorporateId(Integer.parseInt(gid));
    try {
      Criteria criteria = session.createCriteria(DealingOfficerCommentEntity.class);
      criteria.add(Restrictions.eq("generalInfo", generalInfo));
      return criteria.list();
    } catch (Exception e) {
      e.printStackTrace();
      return Collections.emptyList();
    }
  }

  public Boolean save(@Valid DealingOfficerCommentEntity obj) {
    Session session = entityManager.unwrap(Session.class);

    try {
      // A non-null id is handled as an update. Native SQL first deletes every row for the same
      // corporate record and the same creator, then merge writes the submitted comment back. A
      // null id is a plain insert.
      if (obj.getId() != null) {
        String sql = "delete from dealing_officer_comment where GENERAL_INFO_CORPORATE_ID = :corporateId AND created_by = :createdBy";
        SQLQuery query = session.createSQLQuery(sql);
        query.setParameter("corporateId", obj.getGeneralInfo().getCorporateId());
        query.setParameter("createdBy", obj.getCreatedBy());
        query.executeUpdate();
        entityManager.merge(obj);
      } else {
        entityManager.persist(obj);
      }

      // The audit entry copies the comment's creation date, creator and corporate record, and
      // stores its toString text as the detail. It runs in the same transaction as the write.
      AuditTrailLog auditTrailLog = new AuditTrailLog();
      auditTrailLog.setCreatedDate(obj.getCreatedDate());
      auditTrailLog.setUserId(obj.getCreatedBy());
      auditTrailLog.setTapName("DEALING OFFICER COMMENT");
      auditTrailLog.setGeneralInfo(obj.getGeneralInfo());
      auditTrailLog.setDetailDoc(obj.toString());
      logService.save(auditTrailLog);
      return true;
    } catch (Exception ex) {
      ex.printStackTrace();
      return false;
    }
  }
}
