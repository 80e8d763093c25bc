/*
 * Spring Data JPA repository whose query methods are derived from their names. GeneralInfo_CaseNo
 * matches the caseNo of the related generalInfo, and IsLike compares tapName with SQL LIKE using
 * the argument as the whole pattern, so callers must add any % wildcards themselves.
 */
package com.miterex.auditTrailLog;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AuditTrailLogRepo  extends  JpaRepository<AuditTrailLog,Long> {
	
	List<AuditTrailLog> findByUserId(String usrId);

	List<AuditTrailLog> findByGeneralInfo_CaseNo(String caseNo);

	List<AuditTrailLog> findByTapNameIsLike(String tapName);

	List<AuditTrailLog> findByGeneralInfo_CaseNoAndUserIdAndTapNameIsLike(String caseNo, String userId, String tapName);

	List<AuditTrailLog> findByGeneralInfo_CaseNoAndUserId(String caseNo, String userId);

	List<AuditTrailLog> findByGeneralInfo_CaseNoAndTapNameIsLike(String caseNo, String tapName);

	List<AuditTrailLog> findByUserIdAndTapNameIsLike(String userId, String tapName);
	
}
