/*
 * Persists one set of key ratios per corporate id and reads it back through the Hibernate session
 * behind the JPA EntityManager. Saving deletes any existing rows for that corporate id before
 * inserting, so a read by corporate id expects at most one row. Each successful save also writes
 * an audit trail entry.
 */
package com.miterex.financialInformationKeyRatios;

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
public class FinancialInformationKeyRatiosDao {
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    public boolean save(FinancialInformationKeyRatiosEntity financialInformationKeyRatiosEntity) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // Deleting first makes save a replace; without it repeated saves would leave several
            // rows for one corporate id and uniqueResult in list would fail.
            SQLQuery query = session.createSQLQuery("delete from financial_information_key_ratios where corporate_id = :corporateId");
            query.setParameter("corporateId", financialInformationKeyRatiosEntity.getCorporateId());
            query.executeUpdate();
            session.save(financialInformationKeyRatiosEntity);
            // Flushing sends the insert to the database here, so database errors surface inside
            // this try and produce false instead of escaping later.
            session.flush();
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(financialInformationKeyRatiosEntity.getCreatedDate());
            auditTrailLog.setUserId(financialInformationKeyRatiosEntity.getCreatedBy());
            auditTrailLog.setTapName("FINANCIAL INFORMATION KEY RATIOS");
            // The audit detail is the entity's Lombok-generated toString, which lists every field
            // value.
            auditTrailLog.setDetailDoc(financialInformationKeyRatiosEntity.toString());
            logService.save(auditTrailLog);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    public FinancialInformationKeyRatiosEntity list(int cid) {

        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        FinancialInformationKeyRatiosEntity financialInformationKeyRatiosEntity = new FinancialInformationKeyRatiosEntity();
        try {
            Criteria criteria = session.createCriteria(FinancialInformationKeyRatiosEntity.class);
            // The corporateId field is a String, so the int id is converted before comparing; 42
            // becomes "42".
            criteria.add(Restrictions.eq("corporateId", String.valueOf(cid)));
            // Yields null when no row matches; more than one matching row makes uniqueResult
            // throw, which is caught below and also returns null.
            financialInformationKeyRatiosEntity = (FinancialInformationKeyRatiosEntity) criteria.uniqueResult();
            return financialInformationKeyRatiosEntity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
