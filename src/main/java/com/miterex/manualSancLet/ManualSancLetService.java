/*
 * Stores a manual sanction letter together with an audit-trail entry in one transaction, and reads
 * a letter back by GeneralInfo id. save writes the letter first, then saveAuditTrail builds an
 * AuditTrailLog from the stored entity and its GeneralInfo. A failure in either step rolls back
 * both writes and makes save return null.
 */
package com.miterex.manualSancLet;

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
public class ManualSancLetService {
	@Autowired
	private ManualSancLetDao dao;
	
	@Autowired
	private AuditTrailLogService logService;
	
	@Autowired
	private GeneralInfoService generalInfoService;
	
	@Transactional
	public ManualSancLet save(ManualSancLet reqEntity) {
		try {
			ManualSancLet savedEntity = dao.save(reqEntity);
			saveAuditTrail(savedEntity);
			return savedEntity;
		} catch (Exception e) {
			// The exception is swallowed here, so without marking rollback-only the transaction
			// would still commit the letter even though no audit entry was written.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}		
	}
	
	private void saveAuditTrail(ManualSancLet reqEntity) {
		AuditTrailLog auditTrailLog = new AuditTrailLog();
		auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
		auditTrailLog.setUserId(reqEntity.getCreatedBy());
		auditTrailLog.setTapName("Manual Sanction Letter");
		
		// The audit entry must point at an existing GeneralInfo, looked up by the letter's own
		// generalInfoId.
		GeneralInfo generalInfo = generalInfoService.findById(reqEntity.getGeneralInfoId());
		if (generalInfo == null) {
			// Throwing sends control to save's catch, which rolls back the letter already saved,
			// so save never keeps a letter without its audit entry.
			throw new RuntimeException("GeneralInfo not found Manual Sanction Letter");
		}
		auditTrailLog.setGeneralInfo(generalInfo);
		
		// The entity's whole toString output becomes the stored audit detail.
		auditTrailLog.setDetailDoc(reqEntity.toString());
		logService.save(auditTrailLog);			
	}

	public ManualSancLet get(String cid) {
		try {
			Optional<ManualSancLet> entityOpt = dao.findByCid(cid);
			// Any lookup exception is printed and turned into null, the same result as a missing
			// letter.
			return entityOpt.orElse(null);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			return null;
		}		
	}
}
