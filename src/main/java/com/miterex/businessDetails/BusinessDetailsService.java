/*
 * Saves a BusinessDetails through BusinessDetailsDao and then records an audit entry for the same
 * data through AuditTrailLogService. Lookups go by corporate id. Any failure is printed and
 * rethrown as an unchecked exception.
 */
package com.miterex.businessDetails;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusinessDetailsService {
	
	@Autowired
	private BusinessDetailsDao dao;
	
	@Autowired
	private AuditTrailLogService logService;
	
	public BusinessDetails save(BusinessDetails reqEntity) {
		try {
			// The entity is saved before the audit step, so an audit failure is reported as an
			// error after dao.save has already run.
			BusinessDetails savedEntities=dao.save(reqEntity);
			saveAuditTrailList(savedEntities);
			return savedEntities;
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			// Wrapping keeps the original exception as the cause while letting the method declare
			// no checked exceptions.
			throw new RuntimeException(e);
		}
	}
	/**
	 * Copies creation date, creator and corporate from the saved entity into a new AuditTrailLog
	 * and stores the entity's toString text as the detail document.
	 */
	private void saveAuditTrailList(BusinessDetails savedEntities) {
		AuditTrailLog auditTrailLog=new AuditTrailLog();
		auditTrailLog.setCreatedDate(savedEntities.getCreatedDate());
		auditTrailLog.setUserId(savedEntities.getCreatedBy());
		auditTrailLog.setTapName("Business Details");
		auditTrailLog.setGeneralInfo(savedEntities.getGeneralInfo());
		auditTrailLog.setDetailDoc(savedEntities.toString());
		logService.save(auditTrailLog);
	}
	public BusinessDetails get(Integer cid) {
		try {
			// Null when the corporate has no profile. Several matches raise an exception, which is
			// rethrown wrapped.
			BusinessDetails entity=dao.findAllByCorporateId(cid);
			return entity;
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
