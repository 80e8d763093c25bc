/*
 * Stores and reads the company firms events record of one corporate, kept as a parent row with
 * child rows, both keyed by corporate_id. save replaces the whole set: it deletes the corporate's
 * child rows, then its parent rows, merges the submitted entity with its children, flushes, and
 * writes an audit trail entry. list reads the one parent row back for the same corporate. Being
 * @Transactional, each public call runs in one transaction.
 */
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

    public boolean save(final CompanyFirmsEventsEntity companyFirmsEventsEntity) {

        final Session session = entityManager.unwrap(Session.class);

        try {
            // Replace any existing rows for this corporate before saving the new set
            SQLQuery queryC = session.createSQLQuery(
                    "delete from los_corporate_api_uttara.company_firms_events_child where corporate_id=" + companyFirmsEventsEntity.getGeneralInfo().getCorporateId());
            // Child rows are cleared before parent rows, because each child row points at a parent
            // through company_firms_events_id.
            queryC.executeUpdate();

            final SQLQuery query = session.createSQLQuery(
                    "delete from los_corporate_api_uttara.company_firms_events where corporate_id=" + companyFirmsEventsEntity.getGeneralInfo().getCorporateId());
            query.executeUpdate();

            if (companyFirmsEventsEntity != null && companyFirmsEventsEntity.getChildList() != null) {
                // Every child gets the parent's creator and date, so the whole set carries one
                // creation stamp.
                Date createdDate = companyFirmsEventsEntity.getCreatedDate();
                String createdBy = companyFirmsEventsEntity.getCreatedBy();

                for (CompanyFirmsEventsChildEntity child : companyFirmsEventsEntity.getChildList()) {
                    child.setCreatedDate(createdDate);
                    child.setCreatedBy(createdBy);
                }
            }

            // flush runs the SQL here, so a database failure is thrown inside this try and turns
            // into false rather than surfacing at commit.
            session.merge(companyFirmsEventsEntity);
            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();

            auditTrailLog.setCreatedDate(companyFirmsEventsEntity.getCreatedDate());
            auditTrailLog.setUserId(companyFirmsEventsEntity.getCreatedBy());
            auditTrailLog.setTapName("Company Firms Events");
            auditTrailLog.setGeneralInfo(companyFirmsEventsEntity.getGeneralInfo());
            // The detail text is the entity's Lombok toString, which lists its own fields,
            // including the child list.
            auditTrailLog.setDetailDoc(companyFirmsEventsEntity.toString());

            logService.save(auditTrailLog);

            return true;

        } catch (Exception e) {
            // Any failure, including one in audit logging, is printed and reported as false rather
            // than rethrown.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Filters on a GeneralInfo holding only the id, which is enough because an association is
     * compared by its identifier; cid 7 matches corporate_id 7. uniqueResult gives null for no
     * match and throws on several, which the catch turns into null.
     */
    public CompanyFirmsEventsEntity list(final int cid) {

        final Session session = entityManager.unwrap(Session.class);

        final GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);

        CompanyFirmsEventsEntity companyFirmsEventsEntity = new CompanyFirmsEventsEntity();

        try {
            final Criteria criteria = session.createCriteria(CompanyFirmsEventsEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            companyFirmsEventsEntity = (CompanyFirmsEventsEntity) criteria.uniqueResult();

            return companyFirmsEventsEntity;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
