/*
 * Saves branch recommendations through RecommendationOfBranchDao, writes an audit trail entry
 * after each save, and fetches a record by corporate id. No older rows are deleted first: a null
 * id inserts a new row and a set id updates that row.
 */
package com.miterex.recommendationOfBranch;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RecommendationOfBranchService {
	
	@Autowired
	private RecommendationOfBranchDao dao;
	
	@Autowired
	private AuditTrailLogService logService;
	
	public RecommendationOfBranch save(RecommendationOfBranch reqEntity)
	{
		try {	
			GeneralInfo generalInfo = new GeneralInfo();
			generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
			String auditMessage;
			// A null id means the entity has never been saved, so the audit label says created;
			// any set id makes the save merge into the existing row.
			if (reqEntity.getId() == null) {
				auditMessage = "Created new Recommendation of Branch";
				
			}else {
				auditMessage = "Updated Recommendation of Branch entity";
			}
			RecommendationOfBranch savedEntity = dao.save(reqEntity);
			// The audit entry is built from savedEntity, not the request, so it refers to the
			// returned instance that carries the generated id.
			saveAuditTrail(savedEntity, auditMessage);
			return savedEntity;
		}
		catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			// Any failure, including a request without GeneralInfo, is rethrown wrapped so the
			// caller gets an error instead of a null.
			throw new RuntimeException(e);
		}
	}
	
	private void saveAuditTrail(RecommendationOfBranch reqEntity, String message) {
		AuditTrailLog auditTrailLog = new AuditTrailLog();
		auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
		auditTrailLog.setUserId(reqEntity.getCreatedBy());
		auditTrailLog.setTapName(message);
		auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
		auditTrailLog.setDetailDoc(reqEntity.toString());
		logService.save(auditTrailLog);
	}
	
	public RecommendationOfBranch get(Integer cid)
	{
		try {
			Optional<RecommendationOfBranch> entityOpt = dao.findByCid(cid);
			return entityOpt.orElse(null);
		}
		catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

}
