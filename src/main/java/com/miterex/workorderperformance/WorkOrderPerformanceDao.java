/*
 * Saves and queries WorkOrderPerformance rows through the Hibernate Session behind the JPA
 * EntityManager. save replaces a corporate's whole list in one transaction and writes an audit
 * entry, while list returns every row for one corporate id. Both methods catch all exceptions and
 * return false or null.
 */
package com.miterex.workorderperformance;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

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
public class WorkOrderPerformanceDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public boolean save(List<WorkOrderPerformance> workOrderPerformances) {

        Session session = entityManager.unwrap(Session.class);

        try {

            // replace all existing rows of this corporate before saving the new list
            SQLQuery query = session.createSQLQuery("delete from work_order_performance where general_info_corporate_id=" + workOrderPerformances.get(0).getGeneralInfo().getCorporateId());
            // get(0) above throws on an empty list, so an empty request goes to the catch and
            // returns false without deleting anything.
            query.executeUpdate();

            for (int i = 0; i < workOrderPerformances.size(); i++) {

                session.save(workOrderPerformances.get(i));
                // Flushing after each save sends the insert at once, so a failing row throws here
                // inside the try.
                session.flush();

            }

            if (workOrderPerformances.size() > 0) {
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                // The first element's date, creator and GeneralInfo stand for the whole batch, and
                // detailDoc holds the list's toString.
                auditTrailLog.setCreatedDate(workOrderPerformances.get(0).getCreatedDate());
                auditTrailLog.setUserId(workOrderPerformances.get(0).getCreatedBy());
                auditTrailLog.setTapName("Work Order Performance");
                auditTrailLog.setGeneralInfo(workOrderPerformances.get(0).getGeneralInfo());
                auditTrailLog.setDetailDoc(workOrderPerformances.toString());

                logService.save(auditTrailLog);
            }


            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Marks the transaction for rollback so the delete and any inserts are undone, even
            // though the exception is swallowed.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }


    public List<WorkOrderPerformance> list(String cid) {

        Session session = entityManager.unwrap(Session.class);
        // A transient GeneralInfo carrying only the parsed id serves as the match value; a
        // non-numeric cid throws NumberFormatException here, outside the try.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(Integer.parseInt(cid));
        try {

            Criteria criteria = session.createCriteria(WorkOrderPerformance.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));

            List<WorkOrderPerformance> workOrderPerformances = criteria.list();
            return workOrderPerformances;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


}
