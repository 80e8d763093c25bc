/*
 * Stores and reads additional-comfort rows through the Hibernate Session. save treats the posted
 * list as the complete set for one corporate: it deletes what is stored, inserts the new rows and
 * writes one audit entry, all in a single transaction. Any failure marks that transaction for
 * rollback, so nothing partial remains. list reads back every row for a corporate id, with no
 * soft-delete filter.
 */
package com.miterex.proposedSecurity.additionalcomfort;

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
public class PsAdditionalComfortDao {
    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public boolean save(List<PsAdditionalComfort> additionalComforts) {
        Session session = entityManager.unwrap(Session.class);
        try {

            // The corporate id is taken from the first element, and all elements are expected to
            // share that GeneralInfo. On an empty list, get(0) throws here, the catch block rolls
            // back, and the method returns false.
            String sql = "delete from ps_additional_comfort where general_info_corporate_id=" + additionalComforts.get(0).getGeneralInfo().getCorporateId();

            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();


            for (int i = 0; i < additionalComforts.size(); i++) {
                session.save(additionalComforts.get(i));
                session.flush();
            }
            // One audit entry covers the whole call. It uses the first element's createdDate and
            // createdBy, and the tab name identifies this section.
            if(additionalComforts.size()>0) {
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                auditTrailLog.setCreatedDate(additionalComforts.get(0).getCreatedDate());
                auditTrailLog.setUserId(additionalComforts.get(0).getCreatedBy());
                auditTrailLog.setTapName("Proposed Additional Comfort");
                auditTrailLog.setGeneralInfo(additionalComforts.get(0).getGeneralInfo());
                // The detail text is the list's toString, which includes the Lombok text of each
                // element.
                auditTrailLog.setDetailDoc(additionalComforts.toString());
                logService.save(auditTrailLog);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is caught here and never reaches the transactional proxy, so rollback
            // must be requested explicitly. This undoes the earlier delete and any flushed
            // inserts.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return false;
    }

    public List<PsAdditionalComfort> list(String cid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // The parse runs outside the try block, so a non-numeric cid throws to the caller instead
        // of returning null.
        generalInfo.setCorporateId(Integer.parseInt(cid));
        try {
            Criteria criteria = session.createCriteria(PsAdditionalComfort.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<PsAdditionalComfort> psAdditionalComforts = criteria.list();
            return psAdditionalComforts;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A query failure returns null rather than an empty list, so callers must handle both.
        return null;
    }
}
