/*
 * Stores and reads the debt structure rows of a corporate through the Hibernate Session unwrapped
 * from the EntityManager. Saving replaces the corporate's rows wholesale, then writes one audit
 * trail entry for the batch through AuditTrailLogService. Listing returns the rows in position
 * order.
 */
package com.miterex.debtstructure;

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
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class DebtStructureEntityDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public boolean save(List<DebtStructureEntity> debtStructureEntity) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // replace all existing rows of this corporate
            String sql = "delete from DEBT_STRUCTURE_ENTITY where GENERAL_INFO_CORPORATE_ID=" + debtStructureEntity.get(0).getGeneralInfo().getCorporateId();
            // Only the first element's corporate is deleted, so all elements are expected to share
            // it; an empty list throws at get(0) and the method returns false.
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();

            for(DebtStructureEntity debt : debtStructureEntity) {
                System.out.println("debt : " + debtStructureEntity);
            }

            for (DebtStructureEntity entity : debtStructureEntity) {
                session.save(entity);
                // Flushing after each save sends the insert inside the try, so a failing row is
                // caught here and becomes false.
                session.flush();
            }
            if (debtStructureEntity.size() > 0) {
                // The list is non-empty here, so one audit entry takes the first element's date,
                // user and corporate, with the whole list's text as detail.
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                auditTrailLog.setCreatedDate(debtStructureEntity.get(0).getCreatedDate());
                auditTrailLog.setUserId(debtStructureEntity.get(0).getCreatedBy());
                auditTrailLog.setTapName("Debt Structure");
                auditTrailLog.setGeneralInfo(debtStructureEntity.get(0).getGeneralInfo());
                auditTrailLog.setDetailDoc(debtStructureEntity.toString());
                logService.save(auditTrailLog);
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public List<DebtStructureEntity> list(String gid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // Parsed outside the try, so a non-numeric gid throws to the caller.
        generalInfo.setCorporateId(Integer.parseInt(gid));
        List<DebtStructureEntity> debtStructureEntities = new ArrayList<>();
        try {
            Criteria criteria = session.createCriteria(DebtStructureEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            criteria.addOrder(Order.asc("position"));
            // On a query failure the empty list set above is returned.
            debtStructureEntities = criteria.list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return debtStructureEntities;
    }
}
