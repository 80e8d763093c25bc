/*
 * Saves an NGO record together with an audit-trail entry in one transaction, and reads a record by
 * corporate id. save writes the entity first, then builds the audit log from the saved copy; a
 * failure in either step marks the transaction rollback-only, so neither row is kept.
 */
package com.miterex.ngo;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Service
public class NgoService {

	private final AuditTrailLogService logService;
	private final NgoRepo repository;

	@Transactional
	public NgoEntity save(NgoEntity reqEntity) {
		try {
			NgoEntity savedEntity = repository.save(reqEntity);
			saveAuditTrail(savedEntity);
			return savedEntity;
		} catch (Exception e) {
			// Needed because the exception is swallowed; without it the transaction would commit
			// the entity without its audit entry.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}

	}

	private void saveAuditTrail(NgoEntity reqEntity) {
		AuditTrailLog auditTrailLog = new AuditTrailLog();
		auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
		auditTrailLog.setUserId(reqEntity.getCreatedBy());
		auditTrailLog.setTapName("NGO");
		GeneralInfo generalInfo = new GeneralInfo();
		// Throws NumberFormatException when generalInfo is null or not numeric, such as "abc",
		// which aborts the whole save.
		generalInfo.setCorporateId(Integer.valueOf((reqEntity.getGeneralInfo())));
		auditTrailLog.setGeneralInfo(generalInfo);
		auditTrailLog.setDetailDoc(reqEntity.toString());
		logService.save(auditTrailLog);
	}

	public NgoEntity get(Integer cid) {
		try {
			NgoEntity entities = repository.findByGeneralInfo(String.valueOf(cid));
			return entities;
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

}
