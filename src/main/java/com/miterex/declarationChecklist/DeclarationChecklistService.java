/*
 * Saves and fetches checklists for a corporate record through DeclarationChecklistDao and writes
 * an audit trail entry after each save. Unlike declarations, the id is not cleared. A request
 * carrying an existing id updates that row, and one without an id inserts a new row.
 */
package com.miterex.declarationChecklist;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeclarationChecklistService {

	@Autowired
	private DeclarationChecklistDao dao;
	@Autowired
    private AuditTrailLogService logService;

	public DeclarationChecklistEntity save(DeclarationChecklistEntity reqEntity) {

		try {
			GeneralInfo generalInfo = new GeneralInfo();
			// A request without generalInfo fails here with NullPointerException, which is
			// rethrown wrapped below.
			generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
			DeclarationChecklistEntity savedEntity = dao.save(reqEntity);
			// The audit entry is built from the returned entity, so it records the generated id.
			saveAuditTrail(savedEntity);
			return savedEntity;

		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			// The service has no transaction of its own, so when the audit write fails the
			// checklist row has already been saved.
			throw new RuntimeException(e);
		}
	}

    private void saveAuditTrail(DeclarationChecklistEntity reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        // Created date and user come from BaseInfo on the saved entity. Lombok's toString below
        // lists only this class's fields.
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Director Check List");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        auditTrailLog.setDetailDoc(reqEntity.toString());     
        logService.save(auditTrailLog);
    
    }

	public DeclarationChecklistEntity get(Integer cid) {

		try {
			GeneralInfo generalInfo = new GeneralInfo();
			// Only the corporate id is set, since the derived query matches the association by its
			// identifier.
			generalInfo.setCorporateId(cid);
			DeclarationChecklistEntity entities = dao.findByGeneralInfo(generalInfo);
			return entities;

		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		// Reached only when the lookup threw. The exception is logged and swallowed.
		return null;
	}
}
