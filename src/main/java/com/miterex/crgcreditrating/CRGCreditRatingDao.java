/*
 * Hibernate-session DAO that stores a corporate's CRG ratings as a full replacement set and reads
 * them back by corporate id. save runs in the class-level transaction: it deletes the existing
 * rows, merges each submitted row and adds one audit entry. listByGid filters with a Criteria
 * restriction on the generalInfo association.
 */
package com.miterex.crgcreditrating;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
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
public class CRGCreditRatingDao {
  @Autowired
  private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

  public boolean save(List<CRGCreditRating> crgCreditRating) {
    Session session = entityManager.unwrap(Session.class);
    // The corporate id comes from the first element only, so all elements are expected to share
    // it. For an empty list, get(0) throws, which ends in the catch and returns false.
    try {
      // replace all existing ratings of this corporate with the submitted list
      String sql = "delete from CRGCREDIT_RATING where GENERAL_INFO_CORPORATE_ID="+
              crgCreditRating.get(0).getGeneralInfo().getCorporateId();
      SQLQuery query = session.createSQLQuery(sql);
      query.executeUpdate();

      for (int i=0; i<crgCreditRating.size(); i++){
        System.out.println("crg--"+crgCreditRating.get(i));
        // Flushing after each merge sends that row's SQL before the next element is handled.
        session.merge(crgCreditRating.get(i));
        session.flush();
      }
      if(crgCreditRating.size()>0) {
          AuditTrailLog auditTrailLog = new AuditTrailLog();
          auditTrailLog.setCreatedDate(crgCreditRating.get(0).getCreatedDate());
          auditTrailLog.setUserId(crgCreditRating.get(0).getCreatedBy());
          auditTrailLog.setTapName("CRG Credit Rating Ratio");
          auditTrailLog.setGeneralInfo(crgCreditRating.get(0).getGeneralInfo());
          auditTrailLog.setDetailDoc(crgCreditRating.toString());

          logService.save(auditTrailLog);
      }
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      // Marks the surrounding transaction for rollback, so the delete is undone when a later step
      // fails, while the method still returns false instead of throwing.
      TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
    }
    return false;
  }

  public List<CRGCreditRating> listByGid(String gid) {
    Session session = entityManager.unwrap(Session.class);
    GeneralInfo generalInfo = new GeneralInfo();
    List<CRGCreditRating> crgCreditRatings = new ArrayList<>();

    // A null or empty gid leaves corporateId unset. A non-numeric gid throws NumberFormatException
    // here, outside the try, so it reaches the caller.
    if(gid!=null && !gid.isEmpty()){
        generalInfo.setCorporateId(Integer.parseInt(gid));
    }
    try {
      Criteria criteria = session.createCriteria(CRGCreditRating.class);
      criteria.add(Restrictions.eq("generalInfo", generalInfo));
      crgCreditRatings = criteria.list();
      return crgCreditRatings;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
