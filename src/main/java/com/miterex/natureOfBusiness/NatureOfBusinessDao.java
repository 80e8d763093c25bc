/*
 * Stores at most one nature-of-business record per corporate client by replacing rather than
 * updating. save deletes every existing row for the corporate id, inserts the new one, flushes,
 * reads it back and writes an audit entry. list fetches the single row for a corporate id. Both
 * methods swallow errors and return null, and both use the Hibernate Session unwrapped from the
 * shared EntityManager.
 */
package com.miterex.natureOfBusiness;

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
public class NatureOfBusinessDao {


    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;


    public NatureOfBusinessTab save(NatureOfBusinessTab backGroundOfPropose) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // This probe holds only the corporate id, and the criteria read-back below matches on it.
        generalInfo.setCorporateId(backGroundOfPropose.getGeneralInfo().getCorporateId());

        try {
            // Earlier rows are removed first so that only the new row exists for this client,
            // which keeps uniqueResult below from meeting duplicates.
            SQLQuery query = session.createSQLQuery("delete from nature_of_business_tab where general_info_corporate_id=" + backGroundOfPropose.getGeneralInfo().getCorporateId());
            query.executeUpdate();

            session.save(backGroundOfPropose);
            // The flush sends the insert to the database before the criteria query, so the
            // read-back can find the new row.
            session.flush();

            Criteria criteria = session.createCriteria(NatureOfBusinessTab.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            // uniqueResult throws if more than one row matches; the earlier delete keeps the count
            // at one.
            NatureOfBusinessTab backGroundOfPropose1 = (NatureOfBusinessTab) criteria.uniqueResult();

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(backGroundOfPropose.getCreatedDate());
            auditTrailLog.setUserId(backGroundOfPropose.getCreatedBy());
            auditTrailLog.setTapName("Nature of Business Tab");
            auditTrailLog.setGeneralInfo(backGroundOfPropose.getGeneralInfo());
            auditTrailLog.setDetailDoc(backGroundOfPropose.toString());
            logService.save(auditTrailLog);
            // The row read back from the database is returned, not the request object.
            return backGroundOfPropose1;

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Reached only after an exception, so the controller responds with an empty body instead
        // of an error.
        return null;
    }

    public NatureOfBusinessTab list(String cid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // parseInt runs outside the try, so a non-numeric cid propagates as NumberFormatException
        // instead of returning null.
        generalInfo.setCorporateId(Integer.parseInt(cid));

        try {
            Criteria criteria = session.createCriteria(NatureOfBusinessTab.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            NatureOfBusinessTab backGroundOfPropose = (NatureOfBusinessTab) criteria.uniqueResult();
            return backGroundOfPropose;

        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }
}
