/*
 * Keeps liabilities as a replace-all set per corporate client and reads them back by corporate id,
 * using the Hibernate Session from the injected EntityManager. save deletes the client's existing
 * rows, inserts the new ones and writes one AuditTrailLog through AuditTrailLogService. All of
 * this runs in the single transaction from the class-level @Transactional, so a failure leaves
 * none of those changes committed.
 */
package com.miterex.liabilitieswithfi;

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
public class LiabilitiesWithFIDao {

    @Autowired private EntityManager entityManager;
    @Autowired private AuditTrailLogService logService;

    public boolean save(List<LiabilitiesWithFI> liabilitiesWithFIS){
        Session session = entityManager.unwrap(Session.class);
        try{
            // The corporate id comes from the first element only, so rows for other clients in the
            // same list are inserted without their old rows being cleared. An empty list throws
            // here, is caught and returns false.
            SQLQuery query = session.createSQLQuery("delete from liabilities_withfi where general_info_corporate_id="+liabilitiesWithFIS.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (int i=0;i<liabilitiesWithFIS.size();i++){
                session.save(liabilitiesWithFIS.get(i));
                session.flush();
            }
            if (liabilitiesWithFIS.size()>0){
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                auditTrailLog.setCreatedDate(liabilitiesWithFIS.get(0).getCreatedDate());
                auditTrailLog.setUserId(liabilitiesWithFIS.get(0).getCreatedBy());
                auditTrailLog.setTapName("Present Liability with One obligor");
                auditTrailLog.setGeneralInfo(liabilitiesWithFIS.get(0).getGeneralInfo());
                // The detail is the list's toString, which is generated by Lombok for each row.
                auditTrailLog.setDetailDoc(liabilitiesWithFIS.toString());
                logService.save(auditTrailLog);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            // The exception is swallowed, so without this the transaction would commit the delete;
            // marking it rollback-only keeps the previous rows.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    public List<LiabilitiesWithFI> list(int cid){
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try{
            Criteria criteria = session.createCriteria(LiabilitiesWithFI.class);
            // An equality restriction on an association compares entity identifiers, so a
            // GeneralInfo with only corporateId set is enough. For example, cid 5 matches the rows
            // whose general_info_corporate_id is 5.
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            List<LiabilitiesWithFI> liabilitiesWithFIS = criteria.list();
            return liabilitiesWithFIS;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
