/*
 * Stores and loads one cash flow record per corporate id through the Hibernate Session behind the
 * injected EntityManager. save deletes the existing row for the corporate id, inserts the new
 * entity, then writes an audit entry, all within the class-wide transaction, and list reads the
 * single row back. Both methods catch every exception, print it and return false or null instead
 * of throwing.
 */
package com.miterex.financialInformationCashFlow;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class FinancialInformationCashFlowDao {

    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    public boolean save(FinancialInformationCashFlowEntity financialInformationCashFlowEntity) {


        Session session = entityManager.unwrap(Session.class);
        try {
            // Deleting first keeps at most one row per corporate id, which the uniqueResult call
            // in list depends on.
            SQLQuery query = session.createSQLQuery("delete from financial_information_cash_flow where corporate_id=:corporateId");
            query.setParameter("corporateId", financialInformationCashFlowEntity.getCorporateId(), StringType.INSTANCE);
            query.executeUpdate();

            session.save(financialInformationCashFlowEntity);
            // Flushing sends the insert now, so a database error is caught here and yields false
            // before the audit entry is written.
            session.flush();

            final AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(financialInformationCashFlowEntity.getCreatedDate());
            auditTrailLog.setUserId(financialInformationCashFlowEntity.getCreatedBy());
            auditTrailLog.setTapName("Financial Information Cash Flow");
            // The Lombok toString lists only this entity's own fields, not those inherited from
            // BaseInfo.
            auditTrailLog.setDetailDoc(financialInformationCashFlowEntity.toString());
            logService.save(auditTrailLog);

            return true;


        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }
    }

    public FinancialInformationCashFlowEntity list(int cid) {
        Session session = entityManager.unwrap(Session.class);

        FinancialInformationCashFlowEntity financialInformationCashFlowEntity = new FinancialInformationCashFlowEntity();
        try {
            Criteria criteria = session.createCriteria(FinancialInformationCashFlowEntity.class);
            // cid is turned into text because corporateId is a String, so 42 matches "42".
            criteria.add(Restrictions.eq("corporateId", String.valueOf(cid)));

            financialInformationCashFlowEntity = (FinancialInformationCashFlowEntity) criteria.uniqueResult();

            return financialInformationCashFlowEntity;


        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
