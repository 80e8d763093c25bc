/*
 * Saves and reads export-performance rows through the Hibernate session. A save deletes the
 * corporate record's rows, inserts the new ones and writes one audit entry, all in a single
 * transaction that is marked rollback-only on any exception.
 */
package com.miterex.exportperformance;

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

@Repository
@Transactional
public class ExportPerformanceDao {
	@Autowired
	private EntityManager entityManager;

	@Autowired
	private AuditTrailLogService logService;

	public boolean save(List<ExportPerformance> exportPerformances) {
		Session session = entityManager.unwrap(Session.class);

		try {
            // The first element's corporate id chooses the rows to delete, so all elements should
            // share one GeneralInfo; an empty list throws here and is caught below.
            SQLQuery query = session.createSQLQuery("delete from export_performance where general_info_corporate_id="+exportPerformances.get(0).getGeneralInfo().getCorporateId());
		    query.executeUpdate();
		    
			for (int i = 0; i < exportPerformances.size(); i++) {
				session.save(exportPerformances.get(i));
				// Flushing after each insert makes a failing row throw inside the loop, which
				// triggers the rollback.
				session.flush();
			}
			
			
			if (exportPerformances.size() > 0) {

				AuditTrailLog auditTrailLog = new AuditTrailLog();
				auditTrailLog.setCreatedDate(exportPerformances.get(0).getCreatedDate());
				auditTrailLog.setUserId(exportPerformances.get(0).getCreatedBy());
				auditTrailLog.setTapName("Export performance");
				auditTrailLog.setGeneralInfo(exportPerformances.get(0).getGeneralInfo());
				// The audit detail is the list's toString, which Lombok's @Data builds from every
				// field.
				auditTrailLog.setDetailDoc(exportPerformances.toString());
				logService.save(auditTrailLog);
			}
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// The exception is swallowed, so this flag is what undoes the delete and the inserts.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}
	}

	public List<ExportPerformance> list(String cid) {
		Session session = entityManager.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(Integer.parseInt(cid));
		try {
			Criteria criteria = session.createCriteria(ExportPerformance.class);
			// Matches against a new GeneralInfo that carries only the parsed corporate id.
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			List<ExportPerformance> exportPerformances = criteria.list();
			return exportPerformances;
		} catch (Exception e) {
			e.printStackTrace();
			// A failed query gives callers null, not an empty list.
			return null;
		}
	}
}
