/*
 * Works with Documents through the Hibernate Session behind the EntityManager. Saving inserts the
 * row and then an AuditTrailLog entry, and listing filters by corporate and deletion flag. Each
 * public method runs inside a Spring transaction.
 */
package com.miterex.document;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DocumentsRepository  {

    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    public Documents savedoc(Documents documents) {
        Session session = entityManager.unwrap(Session.class);
        try {
            session.save(documents);
            // Flushing sends the insert now, so database errors come up inside this try before the
            // audit entry is built.
            session.flush();
            AuditTrailLog auditTrailLog=new AuditTrailLog();
            // The audit entry takes its date and user from the document's inherited fields and
            // uses the document's toString as its detail.
            auditTrailLog.setCreatedDate(documents.getCreatedDate());
            auditTrailLog.setUserId(documents.getCreatedBy());
            auditTrailLog.setTapName("Documents");
            auditTrailLog.setDetailDoc(documents.toString());
            logService.save(auditTrailLog);
        } catch (Exception e) {
            // Failures are only printed, and the caller gets back the passed object either way.
            e.printStackTrace();
        }
        return documents;
    }

    public List<Documents> listById(String corporateId) {
        List<Documents> dDetails = new ArrayList<>();
        Session session = this.entityManager.unwrap(Session.class);
        try {
            Criteria crt = session.createCriteria(Documents.class);
            // The criteria require equality on corporateId and isDeleted false, so a null
            // corporateId matches no rows.
            crt.add(Restrictions.eq("corporateId", corporateId));
            crt.add(Restrictions.eq("isDeleted", false));
            dDetails = crt.list();
        } catch (Exception e) {
            // When the query fails, the empty list created above is returned.
            e.printStackTrace();
        }
        return dDetails;
    }
}
