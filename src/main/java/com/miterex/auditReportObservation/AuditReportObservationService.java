/*
 * Saves audit report observations keyed by corporate id and reads them back by that id. A save
 * without an id reuses the id of the record already stored for the same corporate id, then writes
 * an audit trail entry for the stored result. Any failure is printed and rethrown wrapped in a
 * RuntimeException.
 */
package com.miterex.auditReportObservation;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuditReportObservationService {
    @Autowired
    private AuditReportObservationDao dao;
    @Autowired
    private AuditTrailLogService logService;

    public AuditReportObservation save(AuditReportObservation reqEntity) {
	try {
	    GeneralInfo generalInfo = new GeneralInfo();
	    generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
	    // With no id, an existing record's id is adopted so the save overwrites it; if none is
	    // found the id stays null.
	    if (reqEntity.getId() == null)
		dao.findByCid(generalInfo.getCorporateId()).ifPresent(saved -> reqEntity.setId(saved.getId()));
	    AuditReportObservation savedEntity = dao.save(reqEntity);
	    // The log uses the saved entity, so it carries the stored creator and date.
	    saveAuditTrail(savedEntity);
	    return savedEntity;
	} catch (Exception e) {
	    System.err.println(e.getMessage());
	    e.printStackTrace();
	    throw new RuntimeException(e);
	}
    }

    private void saveAuditTrail(final AuditReportObservation reqEntity) {
	AuditTrailLog auditTrailLog = new AuditTrailLog();
	auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
	auditTrailLog.setUserId(reqEntity.getCreatedBy());
	auditTrailLog.setTapName("Last Inspection/Audit Report Observation");
	auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
	auditTrailLog.setDetailDoc(reqEntity.toString());
	logService.save(auditTrailLog);
    }

    public AuditReportObservation get(Integer cid) {
	try {
	    Optional<AuditReportObservation> entityOpt = dao.findByCid(cid);
	    // Returns null when the corporate id has no record.
	    return entityOpt.orElse(null);
	} catch (Exception e) {
	    System.err.println(e.getMessage());
	    e.printStackTrace();
	    throw new RuntimeException(e);
	}
    }
}
