/*
 * Saves a proposal and records an audit entry for it, and looks up a proposal by corporate id.
 */
package com.miterex.proposalFor;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProposalForService {

    @Autowired
    private ProposalForDao dao;

    @Autowired
    private AuditTrailLogService logService;

    public ProposalFor save(ProposalFor reqEntity) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            // Inserts when the id is null and otherwise merges into the existing row; the audit
            // entry is built from the saved copy.
            ProposalFor savedEntity = dao.save(reqEntity);
            saveAuditTrail(savedEntity);
            return savedEntity;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Failures, including a request without GeneralInfo, are rethrown wrapped, so the
            // controller call fails instead of returning null.
            throw new RuntimeException(e);
        }
    }

    private void saveAuditTrail(ProposalFor reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Proposal For");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        // The detail text is the entity's Lombok-generated toString, so it includes the full
        // proposal text.
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    public ProposalFor get(Integer cid) {
        try {
            Optional<ProposalFor> entityOpt = dao.findByCid(cid);
            // Null both when no proposal exists and when the query failed, so callers cannot tell
            // these cases apart.
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
