/*
 * Stores comment recommendations so that each save first removes the rows held for the same
 * corporate id, inserts the new one and records an audit trail entry. Reads fetch the
 * recommendation linked to a corporate id with a Hibernate Criteria query. Both methods use the
 * Hibernate Session unwrapped from the shared EntityManager, inside the transaction opened by the
 * class-level annotation.
 */
package com.miterex.commentrecommendation;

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
public class CommentRecommendationDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * Runs delete, insert, flush and audit in that order. Any exception, including a missing
     * general info, is printed and turned into false instead of propagating.
     */
    public boolean save(CommentRecommendation commentRecommendation) {

        Session session = entityManager.unwrap(Session.class);

        try {

            // remove old data
            String sql = "delete from COMMENT_RECOMMENDATION where GENERAL_INFO_CORPORATE_ID = " + commentRecommendation.getGeneralInfo().getCorporateId();
            // Native SQL goes straight to the table and bypasses the session's cached entities. It
            // has to run before the save so that the new row is not removed along with the old
            // ones.
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();

            session.save(commentRecommendation);
            // Flushing forces the insert to run now, so a database error surfaces inside this try
            // and returns false before any audit entry is written.
            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(commentRecommendation.getCreatedDate());
            auditTrailLog.setUserId(commentRecommendation.getCreatedBy());
            auditTrailLog.setTapName("Comment Recommendation");
            auditTrailLog.setGeneralInfo(commentRecommendation.getGeneralInfo());
            // The entity's toString output is stored as the audit detail.
            auditTrailLog.setDetailDoc(commentRecommendation.toString());
            logService.save(auditTrailLog);

            return true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    public CommentRecommendation get(String gid) {

        Session session = entityManager.unwrap(Session.class);

        // A transient GeneralInfo carrying only the id is enough for the association comparison
        // below. For example, gid "42" becomes corporateId 42. Parsing happens outside the try, so
        // a non-numeric gid throws NumberFormatException to the caller.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(Integer.parseInt(gid));

        CommentRecommendation commentRecommendation = new CommentRecommendation();
        try {
            Criteria criteria = session.createCriteria(CommentRecommendation.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            // uniqueResult gives null for no match and throws for several matches; the catch below
            // turns that into null.
            commentRecommendation = (CommentRecommendation) criteria.uniqueResult();
            return commentRecommendation;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
