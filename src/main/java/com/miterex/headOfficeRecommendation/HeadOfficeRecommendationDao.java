/*
 * Stores and reads head-office recommendations through the Hibernate session behind the JPA
 * EntityManager. Saving deletes every row of the incoming corporate, inserts the new entity,
 * writes an audit entry, then re-reads that corporate's row and returns it. Reading looks up the
 * same single row by corporate id. Both lookups match against a GeneralInfo that carries only the
 * corporate id.
 */
package com.miterex.headOfficeRecommendation;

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

/**
 * Each public method runs in one transaction, so the delete, insert and audit entry of a save
 * commit together. The RuntimeException thrown on failure marks the transaction for rollback.
 */
@Repository
@Transactional
public class HeadOfficeRecommendationDao {
    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public HeadOfficeRecommendation save(final HeadOfficeRecommendation headOfficeRecommendation){
        Session session = entityManager.unwrap(Session.class);
        // Probe object holding only the corporate id, used as the value the criteria compares
        // generalInfo against. A null generalInfo on the input throws here, outside the try.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(headOfficeRecommendation.getGeneralInfo().getCorporateId());
        try{
            // replace any existing recommendation of this corporate
            SQLQuery query = session.createSQLQuery("delete from head_office_recommendation where general_info_corporate_id="+headOfficeRecommendation.getGeneralInfo().getCorporateId());
            // The delete must run before the insert, or the later uniqueResult could find two rows
            // for the corporate and throw.
            query.executeUpdate();
            session.save(headOfficeRecommendation);
            // Forces the insert to run now, so the row exists before the audit entry is written
            // and the criteria query runs.
            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            // The audit entry takes its date and user from the BaseInfo fields sent by the client.
            auditTrailLog.setCreatedDate(headOfficeRecommendation.getCreatedDate());
            auditTrailLog.setUserId(headOfficeRecommendation.getCreatedBy());
            auditTrailLog.setTapName("Head Office Recommendation");
            auditTrailLog.setGeneralInfo(headOfficeRecommendation.getGeneralInfo());
            auditTrailLog.setDetailDoc(headOfficeRecommendation.toString());
            logService.save(auditTrailLog);

            Criteria criteria = session.createCriteria(HeadOfficeRecommendation.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            // Returns the row just inserted. uniqueResult would throw if more than one row
            // matched.
            HeadOfficeRecommendation HeadOfficeTermsCon = (HeadOfficeRecommendation) criteria.uniqueResult();
            return  HeadOfficeTermsCon;
        }catch(Exception e){
            e.printStackTrace();
            // Wrapping the error in a RuntimeException lets the transaction roll back and passes
            // the failure up to the controller.
            throw new RuntimeException(e);
        }
    }

    public HeadOfficeRecommendation list(String cid){
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // Parsed before the try, so a cid such as "abc" throws NumberFormatException to the caller
        // instead of returning null.
        generalInfo.setCorporateId(Integer.parseInt(cid));
        try{
            Criteria criteria = session.createCriteria(HeadOfficeRecommendation.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            HeadOfficeRecommendation headOfficeTermsCon = (HeadOfficeRecommendation) criteria.uniqueResult();
            return headOfficeTermsCon;
        }catch(Exception e){
            e.printStackTrace();
            // Query failures, including more than one matching row, are swallowed and reported as
            // null, the same result as when no row exists.
            return null;
        }
    }
}
