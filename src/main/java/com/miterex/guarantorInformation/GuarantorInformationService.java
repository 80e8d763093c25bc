/*
 * Runs the guarantor save and read paths behind the controller. A save is one Spring transaction:
 * the requested parent ids are deleted, children first, then the submitted records are saved
 * together with their children through cascade, and one audit trail entry is written per saved
 * record. On any exception it marks the transaction for rollback and returns null.
 */
package com.miterex.guarantorInformation;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class GuarantorInformationService {

	@Autowired
	private GuarantorInformationDao dao;
	@Autowired
	private GuarantorInformationChildDao childDao;
	@Autowired
	private AuditTrailLogService logService;

	@Transactional
	public GuarantorInformationWrapper save(GuarantorInformationWrapper reqEntity) {
		try {
			// Skipped for a null or empty list, which also keeps an empty IN() clause out of both
			// delete queries.
			if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty())
				deleteData(reqEntity.getToBeDeletedIds());
			List<GuarantorInformation> savedEntities = dao.saveAll(reqEntity.getGuarantorInformations());
			saveAuditTrailList(savedEntities);
			return new GuarantorInformationWrapper(savedEntities);
		} catch (Exception e) {
			// The exception is swallowed here, so without this mark the transaction would commit
			// any deletes and saves that had already run.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

	private void deleteData(List<Long> toBeDeletedIds) {
		childDao.deleteAllByIds(toBeDeletedIds);
		dao.deleteAllByIds(toBeDeletedIds);
	}
	
	private void saveAuditTrailList(List<GuarantorInformation> savedEntities) {
		for (GuarantorInformation entity : savedEntities) {
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(entity.getCreatedDate());
			auditTrailLog.setUserId(entity.getCreatedBy());
			auditTrailLog.setTapName("Guarantor's Information");
			auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
			auditTrailLog.setDetailDoc(entity.toString());
			logService.save(auditTrailLog);
		}
	}

	/**
	 * Returns a wrapper with an empty list when the corporate id has no records, and returns null
	 * only when the query throws.
	 */
	public GuarantorInformationWrapper get(Integer cid) {
		try {
			List<GuarantorInformation> entities = dao.findAllByCorporateId(cid);
			return new GuarantorInformationWrapper(entities);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		return null;
	}
}
