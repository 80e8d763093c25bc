/*
 * Replaces the proposed security entries of a general info, audits each replacement, and lists
 * entries by corporate id. save clears the existing rows, logs the posted list and links each
 * child to its configured security by id. It then saves everything in one transaction, so a
 * runtime failure while parsing or saving also rolls back the delete.
 */
package com.miterex.proposedSecurityUpdated;

import com.miterex.Settings.proposeSecurity.ProposeSecurity;
import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ProposedSecurityUpdatedService {

    @Autowired
    private ProposedSecurityUpdatedRepo updatedRepo;

    @Autowired
    private AuditTrailLogService logService;
    @Transactional
    public List<ProposedSecurityUpdated> save(List<ProposedSecurityUpdated> securityUpdatedList) {

        // An empty list skips the delete and the audit entry, and saveAll then returns an empty
        // list. Only the first entry's general info is cleared and logged, so every entry is
        // expected to share it.
        if (securityUpdatedList.size()> 0 ){
            updatedRepo.deleteByGeneralInfo(securityUpdatedList.get(0).getGeneralInfo());

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(securityUpdatedList.get(0).getCreatedDate());
            auditTrailLog.setUserId(securityUpdatedList.get(0).getCreatedBy());
            auditTrailLog.setTapName("Proposed Security");
            auditTrailLog.setGeneralInfo(securityUpdatedList.get(0).getGeneralInfo());
            auditTrailLog.setDetailDoc(securityUpdatedList.toString());

            logService.save(auditTrailLog);
        }

        for (ProposedSecurityUpdated proposedSecurityUpdated : securityUpdatedList) {
            // Every entry needs a non-null childList here. A ProposeSecurity holding only the
            // parsed id is attached, so the child's security_id points at that existing row. A
            // null or non-numeric proposeSecurityId throws NumberFormatException.
            for (ProposedSecurityUpdatedChild child  : proposedSecurityUpdated.getChildList()){

                ProposeSecurity proposeSecurity = new ProposeSecurity();
                proposeSecurity.setId(Integer.parseInt(child.getProposeSecurityId()));
                child.setProposeSecurity(proposeSecurity);

            }
        }
        return updatedRepo.saveAll(securityUpdatedList);
    }

    public List<ProposedSecurityUpdated> list(int gid){
        // Only gid is filled in, and the derived query returns every entry whose generalInfo has
        // that identity.
        GeneralInfo generalInfo=new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return updatedRepo.findByGeneralInfo(generalInfo);
    }
}
