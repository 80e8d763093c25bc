/*
 * Persists the proposal background as one row per corporate id, through the Hibernate Session
 * behind the injected EntityManager. save deletes the existing rows for the id, merges the request
 * object, reads the stored row back and logs an audit entry that includes the object's toString
 * text. list looks up the row by id. save rethrows failures as RuntimeException, while list prints
 * them and returns null.
 */
package com.miterex.backgroundproposal;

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
public class BackGroundOfProposeDao {
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    public BackGroundOfPropose save(BackGroundOfPropose backGroundOfPropose) {
        Session session = entityManager.unwrap(Session.class);
        // Holds only the corporate id and serves below as the value matched against the
        // generalInfo association.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(backGroundOfPropose.getGeneralInfo().getCorporateId());
        try {
            SQLQuery query = session.createSQLQuery("delete from back_ground_of_propose where general_info_corporate_id=" +
                    backGroundOfPropose.getGeneralInfo().getCorporateId());
            query.executeUpdate();
            // merge copies the state onto a managed instance instead of attaching the argument, so
            // the stored row is queried back below rather than returned directly.
            session.merge(backGroundOfPropose);
            session.flush();
            // uniqueResult throws if more than one row matches, and the delete above keeps the
            // count at one.
            Criteria criteria = session.createCriteria(BackGroundOfPropose.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            BackGroundOfPropose backGroundOfPropose1 = (BackGroundOfPropose) criteria.uniqueResult();
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(backGroundOfPropose.getCreatedDate());
            auditTrailLog.setUserId(backGroundOfPropose.getCreatedBy());
            auditTrailLog.setTapName("Back Ground Proposal");
            auditTrailLog.setGeneralInfo(backGroundOfPropose.getGeneralInfo());
            auditTrailLog.setDetailDoc(backGroundOfPropose.toString());
            logService.save(auditTrailLog);
            return backGroundOfPropose1;
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing lets the failure propagate out of the transactional method instead of
            // returning a partial result.
            throw new RuntimeException(e);
        }
    }

    public BackGroundOfPropose list(String cid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // A non-numeric cid throws NumberFormatException here, outside the try, so it is not
        // turned into null.
        generalInfo.setCorporateId(Integer.parseInt(cid));
        try {
            Criteria criteria = session.createCriteria(BackGroundOfPropose.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            BackGroundOfPropose  backGroundOfPropose = (BackGroundOfPropose) criteria.uniqueResult();

            return backGroundOfPropose;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
