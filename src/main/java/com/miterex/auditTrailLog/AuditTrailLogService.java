/*
 * Thin service layer between the controller and AuditTrailLogRepo: each method passes its
 * arguments straight to one repository call and returns the result with no filtering or checks,
 * giving an empty list when nothing matches.
 */
package com.miterex.auditTrailLog;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuditTrailLogService {

	@Autowired
	private AuditTrailLogRepo logRepo;

	public List<AuditTrailLog> list() {
		return logRepo.findAll();
	}

	/**
	 * The repository's save returns the managed instance, which can be a different object from the
	 * argument, so callers should keep the returned value.
	 */
	public AuditTrailLog save(AuditTrailLog auditTrailLog) {
		return logRepo.save(auditTrailLog);
	}

	public List<AuditTrailLog> findByUsrId(String usrId) {
		return logRepo.findByUserId(usrId);
	}

	public List<AuditTrailLog> findByCaseNo(String caseNo) {
		return logRepo.findByGeneralInfo_CaseNo(caseNo);
	}

	/**
	 * tapName is used as a LIKE pattern, so a value without wildcards behaves as an exact match.
	 */
	public List<AuditTrailLog> findByTapName(String tapName) {
		return logRepo.findByTapNameIsLike(tapName);
	}

	public List<AuditTrailLog> findByAll(String caseNo, String userId, String tapName) {
		return logRepo.findByGeneralInfo_CaseNoAndUserIdAndTapNameIsLike(caseNo, userId, tapName);
	}

	public List<AuditTrailLog> findByCaseNoAndUserId(String caseNo, String userId) {
		return logRepo.findByGeneralInfo_CaseNoAndUserId(caseNo, userId);
	}

	public List<AuditTrailLog> findByCaseNoAndTapName(String caseNo, String tapName) {
		return logRepo.findByGeneralInfo_CaseNoAndTapNameIsLike(caseNo, tapName);
	}

	public List<AuditTrailLog> findByUserIdAndTapName(String userId, String tapName) {
		return logRepo.findByUserIdAndTapNameIsLike(userId, tapName);
	}

}
