/*
 * Saves sanction letters and reads them back by corporate id, writing an audit entry in the same
 * transaction as each save. save persists the letter, then saveAuditTrail finds the GeneralInfo
 * for the letter's corporate id and logs a text copy of the letter. A failure in either step
 * undoes both and yields null. get never throws to its caller: a missing row and an error both
 * come back as null.
 */
package com.miterex.sanctLetter;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;
import com.miterex.general.GeneralInfoService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class SanctLetterService {
	@Autowired
	private SanctLetterDao dao;
	@Autowired
	private AuditTrailLogService logService;
	@Autowired
	private GeneralInfoService generalInfoService;

	/**
	 * save data
	 * 
	 * @param reqEntity
	 * @return the saved entity, or null on failure
	 */
	@Transactional
	public SanctLetter save(SanctLetter reqEntity) {
		try {
			SanctLetter savedEntity = dao.save(reqEntity);
			saveAuditTrail(savedEntity);
			return savedEntity;
		} catch (Exception e) {
			// The exception is swallowed here, so without this mark the letter would still commit
			// even though its audit entry failed.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * build audit trail log and save
	 * 
	 * @param reqEntity
	 */
	private void saveAuditTrail(SanctLetter reqEntity) {
		AuditTrailLog auditTrailLog = new AuditTrailLog();
		auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
		auditTrailLog.setUserId(reqEntity.getCreatedBy());
		auditTrailLog.setTapName("Sanction Letter");
		// A corporate id with no GeneralInfo throws into save's catch, so the letter itself is
		// rolled back too.
		GeneralInfo generalInfo = generalInfoService.findById(reqEntity.getCorporateId());
		if (generalInfo == null) {
			throw new RuntimeException("GeneralInfo not found Sanction Letter");
		}
		auditTrailLog.setGeneralInfo(generalInfo);
		auditTrailLog.setDetailDoc(reqEntity.toString());
		logService.save(auditTrailLog);
	}

	/**
	 * get by cid
	 * 
	 * @param cid
	 * @return the matching entity, or null if none or on failure
	 */
	public SanctLetter get(String cid) {
		try {
			Optional<SanctLetter> entityOpt = dao.findByCid(cid);
			return entityOpt.orElse(null);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

}
