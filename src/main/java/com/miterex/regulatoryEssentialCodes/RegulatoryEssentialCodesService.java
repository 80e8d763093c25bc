/*
 * Saves a codes entity and then writes an audit trail entry built from the saved result, so the
 * log carries the persisted state. It also looks a record up by corporate id. The lookup wraps the
 * id in a fresh GeneralInfo so the derived DAO query can match on it.
 */
package com.miterex.regulatoryEssentialCodes;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RegulatoryEssentialCodesService {

    @Autowired
    private RegulatoryEssentialCodesDao dao;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * If the save or the audit write throws, the exception is printed and thrown on. The entity row
     * may already be committed by then, because the DAO commits on its own.
     */
    public RegulatoryEssentialCodesEntity save(RegulatoryEssentialCodesEntity reqEntity) {

        try {
            GeneralInfo generalInfo = new GeneralInfo();
            // A request body without general info fails here with a NullPointerException, before
            // anything is written, and the catch wraps it and rethrows it.
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());

            RegulatoryEssentialCodesEntity savedEntity = dao.save(reqEntity);
            saveAuditTrail(savedEntity);
            return savedEntity;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void saveAuditTrail(RegulatoryEssentialCodesEntity reqEntity) {

        AuditTrailLog auditTrailLog = new AuditTrailLog();
        // The creation date, user and corporate link are copied from the saved entity, not from
        // the request.
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("REGULATORY ESSENTIAL CODES");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        // The detail document is the entity's toString text, so its content follows however that
        // method formats the entity.
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    public RegulatoryEssentialCodesEntity get(Integer cid) {

        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(cid);

            // The probe GeneralInfo has only its corporate id set.
            RegulatoryEssentialCodesEntity entities = dao.findByGeneralInfo(generalInfo);
            return entities;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // An exception during lookup yields null, the same as when no row matches, so callers
            // cannot tell the two apart.
            return null;
        }
    }
}
