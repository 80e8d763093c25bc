package com.miterex.companyFirmsEvents;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Date;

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
public class CompanyFirmsEventsDao {
    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public boolean save(final CompanyFirmsEventsEntity netExposureEntity) {

        final Session session = entityManager.unwrap(Session.class);

        try {
            // Replace any existing rows for this corporate before saving the new set
            SQLQuery queryC = session.createSQLQuery(
                    "delete from los_corporate_api_uttara.company_firms_events_child where corporate_id=" + netExposureEntity.getGeneralInfo().getCorporateId());
            queryC.executeUpdate();

            final SQLQuery query = session.createSQLQuery(
                    "delete from los_corporate_api_uttara.company_firms_events where corporate_id=" + netExposureEntity.getGeneralInfo().getCorporateId());
            query.executeUpdate();

            if (netExposureEntity != null && netExposureEntity.getChildList() != null) {
                Date createdDate = netExposureEntity.getCreatedDate();
                String createdBy = netExposureEntity.getCreatedBy();

                for (CompanyFirmsEventsChildEntity child : netExposureEntity.getChildList()) {
                    child.setCreatedDate(createdDate);
                    child.setCreatedBy(createdBy);
                }
            }

            session.merge(netExposureEntity);
            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();

            auditTrailLog.setCreatedDate(netExposureEntity.getCreatedDate());
            auditTrailLog.setUserId(netExposureEntity.getCreatedBy());
            auditTrailLog.setTapName("Company Firms Events");
            auditTrailLog.setGeneralInfo(netExposureEntity.getGeneralInfo());
            auditTrailLog.setDetailDoc(netExposureEntity.toString());

            logService.save(auditTrailLog);

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public CompanyFirmsEventsEntity list(final int cid) {

        final Session session = entityManager.unwrap(Session.class);

        final GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);

        CompanyFirmsEventsEntity netExposureEntity = new CompanyFirmsEventsEntity();

        try {
            final Criteria criteria = session.createCriteria(CompanyFirmsEventsEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            netExposureEntity = (CompanyFirmsEventsEntity) criteria.uniqueResult();

            return netExposureEntity;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
