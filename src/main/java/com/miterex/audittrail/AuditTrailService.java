/*
 * Builds audit records for save, update and delete events and stores them through AuditTrailDao,
 * alongside plain pass-throughs for listing and for lookup by id. Each event method creates a
 * fresh AuditTrailInfos and lets its forSave, forUpdate or forDelete method fill it from the given
 * data, user, module and ip, then saves it. Exceptions are printed and swallowed, so audit errors
 * do not propagate to the caller of the audited operation.
 */
package com.miterex.audittrail;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuditTrailService {
	
	@Autowired
	private AuditTrailDao auditTrailDao;
	
	public  List<AuditTrailInfos> getAuditData() {
		return auditTrailDao.getAuditList();
	}
	
	public  AuditTrailInfos getById(Long id) {
		return auditTrailDao.getById(id);
	}
	
	public  boolean  saveAuditTrails(AuditTrailInfos  auditTrailInfos) {
		return auditTrailDao.saveAuditTrail(auditTrailInfos);
	}
	
		public void saveByMethodAuditTrail(Object presentData, String userName, String moduleName, String ip,
			long currentUserId) {
		try {
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				auditTrailInfos.forSave(presentData, currentUserId, userName, moduleName, ip);
				// The boolean result is not checked, so a failed save shows only as a stack trace
				// printed by the DAO.
				saveAuditTrails(auditTrailInfos);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateByMethodAuditTrail(Object previousData, Object presentData, String userName, String moduleName,
			String ip, long currentUserId, String previousCreateBy, Date previousCreatedDate) {
		try {
			AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
			auditTrailInfos.forUpdate(previousData, presentData, currentUserId, userName, moduleName, ip);
			// These are set after forUpdate, so the stored record keeps the creator and creation
			// date passed in rather than any value forUpdate assigned.
			auditTrailInfos.setCreatedBy(previousCreateBy);
			auditTrailInfos.setCreatedDate(previousCreatedDate);
			saveAuditTrails(auditTrailInfos);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void deleteByMethodAuditTrail(Object previousData, String userName, String moduleName, String ip,
			long currentUserId, String previousCreateBy, Date previousCreatedDate) {
		try {
			AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
			auditTrailInfos.forDelete(previousData, currentUserId, userName, moduleName, ip);
			// As in the update path, the passed-in creator and creation date override whatever
			// forDelete set.
			auditTrailInfos.setCreatedBy(previousCreateBy);
			auditTrailInfos.setCreatedDate(previousCreatedDate);
			saveAuditTrails(auditTrailInfos);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
