/*
 * Reads and writes Comments entities through the shared EntityManager. It uses a JPA criteria
 * query for the full list and Hibernate Criteria for per-corporate lookups and counts. Saving
 * persists the comment and adds an audit trail entry within the transaction opened by the
 * class-level annotation. The lookup methods parse the corporate id from a string and absorb
 * failures, returning null or 0, whereas save rethrows.
 */
package com.miterex.comments;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class CommentRepository {

    private static final Logger log = LoggerFactory.getLogger(CommentRepository.class);

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * Selects every row with no filter or ordering.
     */
    public List<Comments> list() {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<Comments> query = builder.createQuery(Comments.class);
        Root<Comments> root = query.from(Comments.class);
        query.select(root);
        return entityManager.createQuery(query).getResultList();
    }

    /**
     * Any exception caught here is rethrown to the caller. Unlike the recommendation audit, no general info is
     * set on the entry.
     */
    public Boolean save(Comments comment) {
        try {
            // persist does not flush here, so depending on id generation a constraint failure can
            // surface only at commit, outside this try.
            entityManager.persist(comment);

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(comment.getCreatedDate());
            auditTrailLog.setUserId(comment.getCreatedBy());
            auditTrailLog.setTapName("Comments");
            auditTrailLog.setDetailDoc(comment.toString());
            logService.save(auditTrailLog);

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            // The original exception is kept as the cause, which CommentService reads when it
            // rethrows.
            throw new RuntimeException("Failed to save comment", ex);
        } 
    }

    public List<Comments> getCommentsByUid(String corporateId) {
        List<Comments> listCom = new ArrayList<>();
        Session session = entityManager.unwrap(Session.class);

        try {
            Criteria crt = session.createCriteria(Comments.class);
            // Parsing is inside the try, so an id such as "abc" is caught and the method returns
            // null instead of throwing.
            crt.add(Restrictions.eq("corporateId", Integer.parseInt(corporateId)));
            listCom = crt.list();
            return listCom;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public long commentCount(String cid) {

        Session session = entityManager.unwrap(Session.class);

        try {
            Criteria criteria = session.createCriteria(Comments.class);
            criteria.add(Restrictions.eq("corporateId", Integer.parseInt(cid)));
            // The rowCount projection makes uniqueResult a single Long. For example, three
            // comments with corporateId 7 give 3.
            criteria.setProjection(Projections.rowCount());
            Long totalRow = (Long) criteria.uniqueResult();
            log.info(MarkerUtil.USL_MARKER, "total row : {}", totalRow);
            return totalRow;
        } catch (Exception e) {
            e.printStackTrace();
            log.error(MarkerUtil.USL_MARKER, "comment count error : ");
        }
        // Reached on any parse or query failure, so 0 also stands for an error here.
        return 0;
    }

}
