/*
 * Keeps one investment business record per corporate id through the Hibernate session under the
 * JPA EntityManager. save deletes the company's existing rows, inserts the new record and logs an
 * audit entry holding its toString text. list finds the record through its GeneralInfo link. Any
 * exception becomes a false or null result.
 */
package com.miterex.investmentBusiness;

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
public class InvestmentBusinessDao {
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    public boolean save(InvestmentBusinessEntity investmentBusinessEntity){
        Session session = entityManager.unwrap(Session.class);
        try {
            //delete first before insert
            SQLQuery query = session.createSQLQuery("delete from investment_business where general_info_corporate_id=" + investmentBusinessEntity.getGeneralInfo().getCorporateId());
            query.executeUpdate();

            session.save(investmentBusinessEntity);
            // Flushing sends the insert now, so a database failure is caught here rather than
            // later.
            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(investmentBusinessEntity.getCreatedDate());
            auditTrailLog.setUserId( investmentBusinessEntity.getCreatedBy());
            auditTrailLog.setTapName("Investment Business");
            auditTrailLog.setGeneralInfo(investmentBusinessEntity.getGeneralInfo());
            auditTrailLog.setDetailDoc(investmentBusinessEntity.toString());
            logService.save(auditTrailLog);

            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public InvestmentBusinessEntity list(int cid)
    {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        InvestmentBusinessEntity investmentBusinessEntity = new InvestmentBusinessEntity();
        try {
            Criteria criteria = session.createCriteria(InvestmentBusinessEntity.class);
            criteria.add( Restrictions.eq("generalInfo", generalInfo) );
            // Matches on the GeneralInfo association and gives null when no row exists; several
            // matching rows throw, which is caught below and gives null.
            investmentBusinessEntity = (InvestmentBusinessEntity) criteria.uniqueResult();
            return investmentBusinessEntity;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;

    }
}
