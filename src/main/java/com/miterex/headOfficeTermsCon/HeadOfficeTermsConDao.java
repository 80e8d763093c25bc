/*
 * Saves and reads head-office terms and conditions through the Hibernate session unwrapped from
 * the EntityManager. A save wipes the corporate's existing rows, inserts the new one, records an
 * audit entry and returns the row found by corporate id. A read runs the same lookup alone.
 * Lookups compare against a GeneralInfo holding only the corporate id.
 */
package com.miterex.headOfficeTermsCon;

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
 * Each public method is one transaction, so a save's delete, insert and audit entry commit or roll
 * back together. The thrown RuntimeException triggers the rollback.
 */
@Repository
@Transactional
public class HeadOfficeTermsConDao {
    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public HeadOfficeTermsCon save(final HeadOfficeTermsCon headOfficeTermsCon){
        Session session = entityManager.unwrap(Session.class);
        // Probe carrying just the corporate id for the criteria match. A missing generalInfo on
        // the input fails here, before the try.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(headOfficeTermsCon.getGeneralInfo().getCorporateId());
        try{
            // replace any existing terms and conditions of this corporate
            SQLQuery query = session.createSQLQuery("delete from head_office_terms_con where general_info_corporate_id="+headOfficeTermsCon.getGeneralInfo().getCorporateId());
            // Running the delete first keeps a single row per corporate, which the uniqueResult
            // lookup below relies on.
            query.executeUpdate();
            session.save(headOfficeTermsCon);
            // Pushes the insert to the database before the audit entry and the lookup run.
            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            // Date and user for the audit entry come from the client-supplied BaseInfo fields.
            auditTrailLog.setCreatedDate(headOfficeTermsCon.getCreatedDate());
            auditTrailLog.setUserId(headOfficeTermsCon.getCreatedBy());
            auditTrailLog.setTapName("Head Office Term Condition");
            auditTrailLog.setGeneralInfo(headOfficeTermsCon.getGeneralInfo());
            auditTrailLog.setDetailDoc(headOfficeTermsCon.toString());
            logService.save(auditTrailLog);


            Criteria criteria = session.createCriteria(HeadOfficeTermsCon.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            // Reads back the inserted row. uniqueResult throws if the corporate has more than one
            // row.
            HeadOfficeTermsCon HeadOfficeTermsCon = (HeadOfficeTermsCon) criteria.uniqueResult();
            return  HeadOfficeTermsCon;
        }catch(Exception e){
            e.printStackTrace();
            // Rethrowing as a RuntimeException rolls the transaction back and sends the error to
            // the controller.
            throw new RuntimeException(e);
        }
    }

    public HeadOfficeTermsCon list(String cid){
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // Parsing happens outside the try, so a non-numeric cid such as "abc" throws rather than
        // yielding null.
        generalInfo.setCorporateId(Integer.parseInt(cid));
        try{
            Criteria criteria = session.createCriteria(HeadOfficeTermsCon.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            HeadOfficeTermsCon headOfficeTermsCon = (HeadOfficeTermsCon) criteria.uniqueResult();
            return headOfficeTermsCon;
        }catch(Exception e){
            e.printStackTrace();
            // Any query failure, such as several matching rows, gives null, which is
            // indistinguishable from no row.
            return null;
        }
    }
}
