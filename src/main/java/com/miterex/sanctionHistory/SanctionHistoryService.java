/*
 * Applies a client's batch of sanction history changes in one transaction and reads histories back
 * by corporate id. save removes the listed records and their children, then saves every submitted
 * record with its cascading children and writes one audit entry per record. A failure at any step
 * rolls everything back and returns null.
 */
package com.miterex.sanctionHistory;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class SanctionHistoryService {
	@Autowired
	private SanctionHistoryDao dao;
	@Autowired
	private SanctionHistoryChildDao childDao;
	@Autowired
	private AuditTrailLogService logService;

	/**
	 * save data
	 * 
	 * @param reqEntity
	 * @return wrapper of the saved entities, or null on failure
	 */
	@Transactional
	public SanctionHistoryWrapper save(SanctionHistoryWrapper reqEntity) {
		try {
			// Skipped for a null or empty list, so the IN clause never runs empty.
			if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) {
				deleteData(reqEntity.getToBeDeletedIds());
			}
			List<SanctionHistory> savedEntities = dao.saveAll(reqEntity.getSanctionHistories());
			saveAuditTrailList(savedEntities);
			return new SanctionHistoryWrapper(savedEntities);
		} catch (Exception e) {
			// Rollback must be requested here because the exception never leaves this method.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * delete data
	 * 
	 * @param toBeDeletedIds
	 */
	private void deleteData(List<Long> toBeDeletedIds) {
		// Children go first: the parent bulk delete skips cascades, so deleting only parents would
		// leave child rows naming deleted ids.
		childDao.deleteAllByIds(toBeDeletedIds);
		dao.deleteAllByIds(toBeDeletedIds);
	}

	/**
	 * build audit trail log and save
	 * 
	 * @param savedEntities
	 */
	private void saveAuditTrailList(List<SanctionHistory> savedEntities) {
		// One log row per record, so saving three histories writes three entries.
		for (SanctionHistory entity : savedEntities) {
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(entity.getCreatedDate());
			auditTrailLog.setUserId(entity.getCreatedBy());
			auditTrailLog.setTapName("Sanction History");
			auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
			auditTrailLog.setDetailDoc(entity.toString());
			logService.save(auditTrailLog);
		}
	}

	/**
	 * get all associated entities
	 * 
	 * @param cid
	 * @return wrapper of the found entities, or null on failure
	 */
	public SanctionHistoryWrapper get(Integer cid) {
		try {
			List<SanctionHistory> entities = dao.findAllByCorporateId(cid);
			return new SanctionHistoryWrapper(entities);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

}
