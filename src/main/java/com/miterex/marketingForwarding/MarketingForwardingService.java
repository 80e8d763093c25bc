/*
 * Saves marketing-forwarding records keyed by a general-info id and writes an audit-log entry in
 * the same transaction. Any exception, including a missing general-info record, rolls the
 * transaction back and returns null; get also returns null when nothing matches or the lookup
 * fails.
 */
package com.miterex.marketingForwarding;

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
public class MarketingForwardingService {
	@Autowired
	private MarketingForwardingDao dao;
	
	@Autowired
	private AuditTrailLogService logService;
	
	@Autowired
	private GeneralInfoService generalInfoService;
	
	@Transactional
	public MarketingForwarding save(MarketingForwarding reqEntity) {
		try {
			// With no id, an existing record for the same general-info id lends its id, so the
			// save targets that record rather than adding another.
			if (reqEntity.getId() == null)
				dao.findByCid(reqEntity.getGeneralInfoId()).ifPresent(saved -> reqEntity.setId(saved.getId()));
			MarketingForwarding savedEntity = dao.save(reqEntity);
			saveAuditTrail(savedEntity);
			return savedEntity;
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			// The exception is swallowed here, so the rollback must be marked by hand; otherwise
			// the entity save could commit without its audit entry.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return null;
		}		
	}
	
	private void saveAuditTrail(MarketingForwarding reqEntity) {
		AuditTrailLog auditTrailLog = new AuditTrailLog();
		auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
		auditTrailLog.setUserId(reqEntity.getCreatedBy());
		auditTrailLog.setTapName("Marketing Forwarding");
		
		// Throwing here is caught in save, which then rolls back the entity write too.
		GeneralInfo generalInfo = generalInfoService.findById(reqEntity.getGeneralInfoId());
		if (generalInfo == null) {
			throw new RuntimeException("GeneralInfo not found Marketing Forwarding");
		}
		auditTrailLog.setGeneralInfo(generalInfo);
		
		auditTrailLog.setDetailDoc(reqEntity.toString());
		logService.save(auditTrailLog);			
	}

	public MarketingForwarding get(String cid) {
		try {
			Optional<MarketingForwarding> entityOpt = dao.findByCid(cid);
			return entityOpt.orElse(null);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}		
	}
}
