/*
 * Stores and loads supplier names per corporate through the Hibernate Session. save swaps out the
 * corporate's full list and records one AuditTrailLog entry describing the new list, while list
 * returns the current rows. Both methods catch every failure themselves and report it as false or
 * null instead of throwing.
 */
package com.miterex.supplierName;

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

@Repository
@Transactional
public class SupplierNameDao {
    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public boolean save(List<SupplierName> supplierNames){
        Session session = entityManager.unwrap(Session.class);
        try {
            // The corporate comes from the first element only. Rows are cleared just for that
            // corporate, and an empty list throws at get(0), so save returns false.
            SQLQuery query = session.createSQLQuery("delete from supplier_name where general_info_corporate_id="
                    + supplierNames.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (int i = 0; i < supplierNames.size(); i++) {
                session.save(supplierNames.get(i));
                // Flushing after each save sends the insert at once, so a failing row raises
                // inside this try at that element rather than at commit.
                session.flush();
            }

            if (supplierNames.size() > 0) {
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                // The log entry takes its date, user and corporate from the first supplier name,
                // so those values must be set on that element.
                auditTrailLog.setCreatedDate(supplierNames.get(0).getCreatedDate());
                auditTrailLog.setUserId(supplierNames.get(0).getCreatedBy());
                auditTrailLog.setTapName("Supplier Name");
                auditTrailLog.setGeneralInfo(supplierNames.get(0).getGeneralInfo());
                // List.toString joins the Lombok-generated toString of every element, so the log
                // detail holds the whole saved list.
                auditTrailLog.setDetailDoc(supplierNames.toString());
                this.logService.save(auditTrailLog);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    public List<SupplierName> list(int cid){
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // Only the corporate id is set on this unsaved GeneralInfo, and it is the value the
        // criteria compares the generalInfo association against.
        generalInfo.setCorporateId(cid);
        try {
            Criteria criteria = session.createCriteria(SupplierName.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            // No isDeleted filter is applied here, so every row stored for the corporate is
            // returned.
            List<SupplierName> supplierNames =  criteria.list();
            return supplierNames;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
