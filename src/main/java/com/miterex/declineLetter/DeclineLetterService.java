/*
 * Saves decline letters and records each save in the audit trail, and reads a letter back by
 * general-info id. save persists through the repository, then builds an AuditTrailLog from the
 * saved entity and its GeneralInfo. Both steps run in one Spring transaction, so a failure in
 * either is rethrown unchecked and rolls back the letter. get never throws and returns null
 * instead.
 */
package com.miterex.declineLetter;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;
import com.miterex.general.GeneralInfoService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeclineLetterService {

	@Autowired
	private DeclineLetterDao dao;

	@Autowired
	private AuditTrailLogService logService;

	@Autowired
	private GeneralInfoService generalInfoService;

	@Transactional
	public DeclineLetter save(DeclineLetter reqEntity) {
		try {
			DeclineLetter savedEntity = dao.save(reqEntity);
			saveAuditTrail(savedEntity);
			return savedEntity;
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	private void saveAuditTrail(DeclineLetter reqEntity) {
		AuditTrailLog auditTrailLog = new AuditTrailLog();
		auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
		auditTrailLog.setUserId(reqEntity.getCreatedBy());
		auditTrailLog.setTapName("Decline Letter");
		// The audit entry must point at an existing GeneralInfo. If there is none, the exception
		// aborts save and the letter insert is rolled back with it.
		GeneralInfo generalInfo = generalInfoService.findById(reqEntity.getGeneralInfoId());
		if (generalInfo == null) {
			throw new RuntimeException("GeneralInfo not found Decline Letter");
		}
		auditTrailLog.setGeneralInfo(generalInfo);
		auditTrailLog.setDetailDoc(reqEntity.toString());
		logService.save(auditTrailLog);

	}

	public DeclineLetter get(String cid) {
		try {
			Optional<DeclineLetter> entityOpt = dao.findByCid(cid);
			// Gives null both when no row matches and, through the catch below, when the query
			// fails, so callers cannot tell the two apart.
			return entityOpt.orElse(null);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

}
