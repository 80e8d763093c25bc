/*
 * Stores and reads a corporate client's documentation checklist through the Hibernate Session
 * behind the JPA EntityManager. save treats the submitted list as the complete new set: it deletes
 * every stored row for the first element's corporate, inserts the list and writes one audit entry,
 * all inside the class-level transaction. list fetches rows by corporate id.
 */
package com.miterex.documentation_status_of_client;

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

@Transactional
@Repository
public class DocumentationStatusDao {
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    public boolean save(List<DocumentationStatus> documentationStatusList){
        Session session = entityManager.unwrap(Session.class);
        // The corporate id comes from the first element only, so all elements should share one
        // corporate. An empty list throws at get(0) before anything is deleted, lands in the catch
        // and returns false.
        try{
            // Replace all existing rows of this corporate with the submitted list
            SQLQuery query = session.createSQLQuery("delete from DOCUMENTATION_STATUS where general_info_corporate_id="+documentationStatusList.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (int i = 0 ; i < documentationStatusList.size() ; i++){
                session.save(documentationStatusList.get(i));
                // Flushing after each save sends its INSERT at once, so a failing row raises
                // inside the try rather than at commit.
                session.flush();
            }
            if(documentationStatusList.size() > 0){
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                auditTrailLog.setCreatedDate(documentationStatusList.get(0).getCreatedDate());
                auditTrailLog.setUserId(documentationStatusList.get(0).getCreatedBy());
                auditTrailLog.setTapName("Documentation status");
                auditTrailLog.setGeneralInfo(documentationStatusList.get(0).getGeneralInfo());
                // detailDoc receives Lombok's toString of the whole list, which leaves out the
                // BaseInfo fields.
                auditTrailLog.setDetailDoc(documentationStatusList.toString());
                logService.save(auditTrailLog);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            // The exception is swallowed, so the transaction is marked rollback-only explicitly to
            // undo the delete and any inserts already flushed.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    public List<DocumentationStatus> list(int cid){
        Session session = entityManager.unwrap(Session.class);
        // For cid 5, a fresh GeneralInfo with corporateId 5 serves as the value the association is
        // compared against.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try{
            Criteria criteria = session.createCriteria(DocumentationStatus.class);
            criteria .add(Restrictions.eq("generalInfo", generalInfo));
            List<DocumentationStatus> documentationStatusList = criteria.list();
            return documentationStatusList;
        }catch (Exception e){
            e.printStackTrace();
        }
        // null is reached only when the query throws; no matching rows yields an empty list.
        return null;
    }
}
