/*
 * Saves and reads the other-security record for a corporate id, and writes an audit-trail entry
 * after each save. Before saving, save takes the id of any stored record for the same corporate
 * id, so the request overwrites that record. Failures are printed and rethrown as unchecked
 * exceptions.
 */
package com.miterex.otherSecurity;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OtherSecurityService {
    @Autowired
    private OtherSecurityDao dao;

    @Autowired
    private AuditTrailLogService logService;

    public OtherSecurity save(OtherSecurity reqEntity) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            // The corporate id is read from the request's general info, which must be present or
            // the call fails.
            if (reqEntity.getId() == null)
                dao.findByCid(generalInfo.getCorporateId()).ifPresent(saved -> reqEntity.setId(saved.getId()));

            String auditMessage;

            // This check runs after the lookup, so a request without an id still gets the update
            // message when its corporate id already has a record.
            if (reqEntity.getId() == null) {
                auditMessage = "Created new Other Security";
            } else {
                auditMessage = "Updated Other Security information";
            }

            // The whole request entity is passed to save, not copied field by field onto the
            // stored row.
            OtherSecurity savedEntity = dao.save(reqEntity);

            saveAuditTrail(savedEntity, auditMessage);

            return savedEntity;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Wrapping the exception lets the caller see the failure instead of a null result.
            throw new RuntimeException(e);
        }
    }

    private void saveAuditTrail(OtherSecurity reqEntity, String message) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName(message);
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        auditTrailLog.setDetailDoc(reqEntity.toString());

        logService.save(auditTrailLog);
    }

    public OtherSecurity get(Integer cid) {
        try {
            Optional<OtherSecurity> entityOpt = dao.findByCid(cid);
            // Null means either that no record exists or that the lookup failed.
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
