/*
 * Replaces the whole set of Mitigation rows for one GeneralInfo in one transaction. A native
 * delete clears the existing rows, then each submitted row is inserted through the Hibernate
 * session. One audit-trail entry then records the whole list. Any failure is caught, the
 * transaction is marked for rollback, and the method returns false.
 */
package com.miterex.mitigation;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class MitigationRepository {
	
	@Autowired
	private EntityManager entityManager;
	
	@Autowired
	private AuditTrailLogService logService;
	
	public boolean save(List<Mitigation> mitigations) {
		Session session = entityManager.unwrap(Session.class);
		try{		
			SQLQuery query = session.createSQLQuery("delete from mitigation where gen_info_id=:genInfoId");
			// The delete key comes from the first element's GeneralInfo corporateId, so every
			// element must share it. An empty list or a null GeneralInfo throws here, and the
			// catch turns that into false.
			query.setParameter("genInfoId", mitigations.get(0).getGeneralInfo().getCorporateId());
			query.executeUpdate();
			for(Mitigation mitigation :mitigations){			
				session.save(mitigation);
			}		
			
			if(mitigations.size()>0){
				AuditTrailLog auditTrailLog = new AuditTrailLog();
				// The audit entry takes its date, user and GeneralInfo from the first row, and
				// stores the toString of the whole list as its detail.
				auditTrailLog.setCreatedDate(mitigations.get(0).getCreatedDate());
				auditTrailLog.setUserId(mitigations.get(0).getCreatedBy());
				auditTrailLog.setTapName("Risk and Mitigation");
				auditTrailLog.setGeneralInfo(mitigations.get(0).getGeneralInfo());
				auditTrailLog.setDetailDoc(mitigations.toString());
				logService.save(auditTrailLog);
			}
			return true;
		}catch (Exception ex) {
			ex.printStackTrace();
			// The exception is swallowed and the method returns normally, so the transaction must
			// be flagged here or the delete and inserts would still commit.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}
	}

}
