/*
 * Saves discretionary entries with an audit record and reads them back by corporate id. save
 * checks that corporateId is numeric, persists the entity and then calls saveAuditTrail inside one
 * transaction. get returns null when nothing is found or the query fails.
 */
package com.miterex.withinDiscretionary;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WithinDiscretionaryService {
	@Autowired
	private WithinDiscretionaryDao dao;
	
	@Autowired
	private AuditTrailLogService logService;
	
	/**
	 * Spring rolls back on the RuntimeException thrown below. A failure in the audit write
	 * therefore also undoes the entity save.
	 */
	@Transactional
	public WithinDiscretionary save(final WithinDiscretionary reqEntity) {
		try {
	      final GeneralInfo generalInfo = new GeneralInfo();
	      // Integer.valueOf rejects a null or non-numeric corporateId, such as "12a", with
	      // NumberFormatException. The save then stops before the DAO is called.
	      generalInfo.setCorporateId(Integer.valueOf(reqEntity.getCorporateId()));
	      String auditMessage;
	      // A null id means an insert. Otherwise dao.save merges into the row with that id.
	      if(reqEntity.getId() == null)
	    	 auditMessage = "Saved successfully";
	      else
	    	 auditMessage = "Updated successfully";
	      final WithinDiscretionary savedEntity = dao.save(reqEntity);
	      saveAuditTrail(savedEntity, auditMessage);
	      return savedEntity;
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
    private void saveAuditTrail(final WithinDiscretionary reqEntity, final String message) {
    	// The entity has no GeneralInfo link, so this step builds one that carries only the parsed
    	// corporate id, for example "42" becomes 42, for the log entry.
    	final GeneralInfo genInfo = new GeneralInfo();
    	genInfo.setCorporateId(Integer.valueOf(reqEntity.getCorporateId()));
    	final AuditTrailLog auditTrailLog = new AuditTrailLog();
    	auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
    	auditTrailLog.setUserId(reqEntity.getCreatedBy());
    	auditTrailLog.setTapName(message);
    	auditTrailLog.setGeneralInfo(genInfo);
    	auditTrailLog.setDetailDoc(reqEntity.toString());
    	logService.save(auditTrailLog);
		}
	
	/**
	 * The lookup compares text, so "042" does not find a row stored as "42". Errors print and fall
	 * through to null.
	 */
	public WithinDiscretionary get(final String cid) {
		try {
			final Optional<WithinDiscretionary> entityOpt = dao.findByCid(cid);
			return entityOpt.orElse(null);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

}
