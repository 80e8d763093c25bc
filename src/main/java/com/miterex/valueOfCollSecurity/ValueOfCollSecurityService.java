/*
 * Saves valuation records and writes an audit entry for each save, and reads a record by corporate
 * id. save calls dao.save first and then saveAuditTrail on the returned entity. get wraps the
 * DAO's Optional lookup and turns both "not found" and errors into null.
 */
package com.miterex.valueOfCollSecurity;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ValueOfCollSecurityService {
	
	@Autowired
	private ValueOfCollSecurityDao dao;
	
	@Autowired
	private AuditTrailLogService logService;
	
	/**
	 * A null id counts as a create, and any other id makes dao.save merge into the row with that
	 * id. The method has no transaction of its own. If the audit write fails after dao.save has
	 * committed, the valuation stays stored while the caller still gets an exception.
	 */
	public ValueOfCollSecurity save(final ValueOfCollSecurity reqEntity) {
		try {
	    	final GeneralInfo generalInfo = new GeneralInfo();
	    	// A request without generalInfo throws a NullPointerException here, before anything is
	    	// saved. The catch below wraps it.
	    	generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
	    	String auditMessage;
	      if(reqEntity.getId() == null)
	    	 auditMessage = "Creating new Collateral Security";
	      else
	    	 auditMessage = "Updating new Collateral Security";

	      final ValueOfCollSecurity savedEntity = dao.save(reqEntity);
	      // The audit entry is built from the returned entity, so it reflects values that were
	      // filled in while persisting.
	      saveAuditTrail(savedEntity, auditMessage);
	      return savedEntity;
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
    /**
     * Copies createdDate and createdBy into the log and reuses the entity's own GeneralInfo
     * reference. The toString text goes in as the detail document.
     */
    private void saveAuditTrail(final ValueOfCollSecurity reqEntity, final String message) {
    	final AuditTrailLog auditTrailLog = new AuditTrailLog();
    	auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
    	auditTrailLog.setUserId(reqEntity.getCreatedBy());
    	auditTrailLog.setTapName(message);
    	auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
    	auditTrailLog.setDetailDoc(reqEntity.toString());
    	logService.save(auditTrailLog);
		}
	
	/**
	 * Returns null both when no row matches and when the query throws, for example when two rows
	 * share the corporate id. Callers cannot tell these cases apart.
	 */
	public ValueOfCollSecurity get(final Integer cid) {
		try {
			final Optional<ValueOfCollSecurity> entityOpt = dao.findByCid(cid);
			return entityOpt.orElse(null);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

}
