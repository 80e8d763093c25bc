/*
 * Keeps one proposed-security-same-as-existing record per general info by replacing it rather than
 * appending, and writes an audit trail entry on each save. save runs in one transaction, so its
 * delete and insert commit or roll back together. find and delete look records up through a
 * GeneralInfo that holds only the given corporate id.
 */
package com.miterex.proposedSecuritySameExist;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ProposedSecuritySameExistService {

    @Autowired
    private ProposedSecuritySameExistRepo sameExistRepo;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public ProposedSecuritySameExist save(ProposedSecuritySameExist sameExist) {

        // The old record for the same general info is removed before the new one is saved, so
        // repeated saves leave a single row instead of duplicates.
        if (sameExist != null){
            sameExistRepo.deleteByGeneralInfo(sameExist.getGeneralInfo());

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(sameExist.getCreatedDate());
            auditTrailLog.setUserId(sameExist.getCreatedBy());
            auditTrailLog.setTapName("Proposed Security Same As Existing");
            auditTrailLog.setGeneralInfo(sameExist.getGeneralInfo());
            // The whole entity's text form becomes the audit detail, so the log shows exactly what
            // was posted.
            auditTrailLog.setDetailDoc(sameExist.toString());

            logService.save(auditTrailLog);
        }

        return sameExistRepo.save(sameExist);
    }

    ProposedSecuritySameExist find(int gid){
        // Only gid is filled in, and the derived query matches on the identity of this
        // GeneralInfo.
        GeneralInfo generalInfo=new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return sameExistRepo.findByGeneralInfo(generalInfo);
    }

    public boolean delete(int gid) {

        GeneralInfo generalInfo=new GeneralInfo();
        generalInfo.setCorporateId(gid);

        // Any exception from the delete is printed and reported as false instead of reaching the
        // caller.
        try {
            sameExistRepo.deleteByGeneralInfo(generalInfo);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
