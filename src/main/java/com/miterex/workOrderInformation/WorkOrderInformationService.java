/*
 * Stores and reads back one work-order information record per corporate id. save acts as an
 * upsert: a request without an id takes the id of the record already stored for its corporate id,
 * then it saves and writes an audit entry in the same transaction. save wraps any failure in a
 * RuntimeException; get returns null instead.
 */
package com.miterex.workOrderInformation;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WorkOrderInformationService {
	@Autowired
	private WorkOrderInformationDao dao;
	
	@Autowired
	private AuditTrailLogService logService;
	
	@Transactional
	public WorkOrderInformation save(final WorkOrderInformation reqEntity) {
		try {
	      final GeneralInfo generalInfo = new GeneralInfo();
	      generalInfo.setCorporateId(Integer.valueOf(reqEntity.getCorporateId()));
	      if(reqEntity.getId() == null)
	    	 dao.findByCid(reqEntity.getCorporateId()).ifPresent(saved -> reqEntity.setId(saved.getId()));
	      String auditMessage;
	      // The label is chosen after the lookup, so a new request whose corporate id already
	      // exists is logged as "Updated successfully".
	      if(reqEntity.getId() == null)
	    	 auditMessage = "Saved successfully";
	      else
	    	 auditMessage = "Updated successfully";
	      final WorkOrderInformation savedEntity = dao.save(reqEntity);
	      saveAuditTrail(savedEntity, auditMessage);
	      return savedEntity;
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
    /**
     * Records the saved entity's creation date, creator and toString() form, with the message
     * carried in the tap name.
     */
    private void saveAuditTrail(final WorkOrderInformation reqEntity, final String message) {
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
	
	public WorkOrderInformation get(final String cid) {
		try {
			final Optional<WorkOrderInformation> entityOpt = dao.findByCid(cid);
			// Returns null both when no record matches and when the lookup throws.
			return entityOpt.orElse(null);
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

}
