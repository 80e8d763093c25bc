/*
 * Saves a batch as a full replacement in one transaction: it deletes the GeneralInfo's stored
 * records, writes one audit entry, links each child to its Security by id, then saves the batch.
 * Listing looks records up by corporate id.
 */
package com.miterex.existingsecurity.existingSecurityUpdated;

import com.miterex.Settings.security.Security;
import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExistingSecurityUpdatedService {

    @Autowired
    private ExistingSecurityUpdatedRepo updatedRepo;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public List<ExistingSecurityUpdated> save(List<ExistingSecurityUpdated> existingSecurityUpdateds) {

        // An empty list skips the delete and the audit entry, and saveAll then stores nothing.
        if (existingSecurityUpdateds.size() > 0) {
            // Only the first element's GeneralInfo is used, so all records in a call should share
            // it; three records for corporate 7 first remove every stored record for 7.
            updatedRepo.deleteByGeneralInfo(existingSecurityUpdateds.get(0).getGeneralInfo());
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(existingSecurityUpdateds.get(0).getCreatedDate());
            auditTrailLog.setUserId(existingSecurityUpdateds.get(0).getCreatedBy());
            auditTrailLog.setTapName("Existing Security");
            auditTrailLog.setGeneralInfo(existingSecurityUpdateds.get(0).getGeneralInfo());
            auditTrailLog.setDetailDoc(existingSecurityUpdateds.toString());
            logService.save(auditTrailLog);

        }
        for (ExistingSecurityUpdated updated : existingSecurityUpdateds) {
            for (ExistingSecurityUpdatedChild child : updated.getChildList()) {
                Security security = new Security();
                // securityId must parse as an int; otherwise NumberFormatException ends the method
                // and the transaction rolls back, delete included.
                security.setId(Integer.parseInt(child.getSecurityId()));
                child.setSecurity(security);
            }
        }

        return updatedRepo.saveAll(existingSecurityUpdateds);
    }

    public List<ExistingSecurityUpdated> list(int gid) {

        // Only corporateId is set on this unloaded GeneralInfo before it goes to the finder.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);

        return updatedRepo.findByGeneralInfo(generalInfo);
    }
}
