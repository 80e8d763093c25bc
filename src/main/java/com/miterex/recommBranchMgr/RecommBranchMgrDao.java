/*
 * Reads and replaces the branch manager recommendation of a corporate through the Hibernate
 * session of the JPA EntityManager, and records each save in the audit trail. get matches on the
 * GeneralInfo association. save deletes the corporate's earlier row, inserts the new one, flushes
 * and logs, all within the class-level transaction.
 */
package com.miterex.recommBranchMgr;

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
public class RecommBranchMgrDao {

    @Autowired
    private EntityManager entityManager;
    
    @Autowired
    private AuditTrailLogService logService;

    public RecommBranchMgrEntity get(String gid) {

        Session session = entityManager.unwrap(Session.class);
    
        GeneralInfo generalInfo = new GeneralInfo(); 
        // parseInt sits outside the try, so a non-numeric gid throws to the caller instead of
        // returning null.
        generalInfo.setCorporateId(Integer.parseInt(gid));
        
       RecommBranchMgrEntity recommBranchMgrEntity = new RecommBranchMgrEntity(); 
        
        try{
          Criteria criteria = session.createCriteria(RecommBranchMgrEntity.class);  
          criteria.add(Restrictions.eq("generalInfo", generalInfo));
          // Null when nothing matches; more than one matching row throws, which the catch below
          // also turns into null.
          recommBranchMgrEntity =  (RecommBranchMgrEntity) criteria.uniqueResult();
          return recommBranchMgrEntity;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public boolean save(RecommBranchMgrEntity recommBranchMgrEntity) {
         Session session = entityManager.unwrap(Session.class);
        
         try{
             // Replace any existing recommendation of this corporate
            String sql = "delete from BRANCH_MANAGER_RECOMMENDATION where GENERAL_INFO_CORPORATE_ID="+recommBranchMgrEntity.getGeneralInfo().getCorporateId();
            
            SQLQuery query = session.createSQLQuery(sql);            
             query.executeUpdate();
            session.save(recommBranchMgrEntity);
            // Flushing sends the insert now, so a constraint failure is raised inside this try and
            // reported as false rather than surfacing later at commit.
            session.flush();
            
            //Audit Trail Log 
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(recommBranchMgrEntity.getCreatedDate());
            auditTrailLog.setUserId(recommBranchMgrEntity.getCreatedBy());
            auditTrailLog.setTapName("BRANCH_MANAGER_RECOMMENDATION");
            auditTrailLog.setGeneralInfo(recommBranchMgrEntity.getGeneralInfo());
            // The audit row takes its date and user from the saved entity and its detail from the
            // entity's toString.
            auditTrailLog.setDetailDoc(recommBranchMgrEntity.toString());
            logService.save(auditTrailLog);
             
        }catch(Exception e){
           e.printStackTrace();
           return false;
        }
         
        return true;
    }

}
