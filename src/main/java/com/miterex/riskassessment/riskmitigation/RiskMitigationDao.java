/*
 * Stores and reads the risk-mitigation rows of a corporate record through the Hibernate Session
 * behind the JPA EntityManager. save replaces all stored rows for one corporate id with the given
 * list and writes one audit entry, all within the class-level transaction. list fetches the rows
 * by corporate id.
 */
package com.miterex.riskassessment.riskmitigation;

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
public class RiskMitigationDao {
    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public boolean save(List<RiskMitigation> riskMitigation) {
        Session session = (Session) entityManager.unwrap(Session.class);

        try {

            // The corporate id is taken from element 0 only, so every element is expected to share
            // that GeneralInfo.
            String sql = "delete from RISK_MITIGATION where GENERAL_INFO_CORPORATE_ID=" + riskMitigation.get(0).getGeneralInfo().getCorporateId();

            SQLQuery query = session.createSQLQuery(sql);

            query.executeUpdate();

            for (int i = 0; i < riskMitigation.size(); i++) {
                session.save(riskMitigation.get(i));

                // Flushing after each save sends the insert at once, so a failure surfaces inside
                // this try.
                session.flush();
            }


            if (riskMitigation.size() > 0) {
                AuditTrailLog auditTrailLog = new AuditTrailLog();

                auditTrailLog.setCreatedDate(riskMitigation.get(0).getCreatedDate());

                auditTrailLog.setUserId(riskMitigation.get(0).getCreatedBy());

                auditTrailLog.setTapName("Risk Mitigation");

                auditTrailLog.setGeneralInfo(riskMitigation.get(0).getGeneralInfo());

                // The detail document is the Lombok toString of the whole list.
                auditTrailLog.setDetailDoc(riskMitigation.toString());

                logService.save(auditTrailLog);
            }


            return true;
        } catch (Exception e) {
            e.printStackTrace();

            // Marks the transaction rollback-only, so the delete above is undone along with any
            // inserts even though no exception propagates.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();

            return false;
        }
    }



    public List<RiskMitigation> list(String gid){

        Session session = (Session) entityManager.unwrap(Session.class);

        GeneralInfo generalInfo =new GeneralInfo();
        generalInfo.setCorporateId(Integer.parseInt(gid));

        List<RiskMitigation> riskMitigations=new ArrayList<>();

        try {
        Criteria criteria=session.createCriteria(RiskMitigation.class);

        criteria.add(Restrictions.eq("generalInfo",generalInfo));

        riskMitigations=criteria.list();
        return riskMitigations;
    }catch (Exception e){
        e.printStackTrace();

        return  null;

        }

    }
}
