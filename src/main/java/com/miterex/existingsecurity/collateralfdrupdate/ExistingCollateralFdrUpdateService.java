/*
 * Replaces the FDR entries of a GeneralInfo wholesale and writes one audit record per save. The
 * first element supplies the GeneralInfo, creation date and user for both the delete and the audit
 * entry.
 */
package com.miterex.existingsecurity.collateralfdrupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExistingCollateralFdrUpdateService {
    @Autowired private ExistingCollateralFdrUpdateRepository repository;

    @Autowired  private AuditTrailLogService logService;

    @Transactional
    public List<ExistingCollateralFdrUpdate> save(List<ExistingCollateralFdrUpdate> updatedList){
        // An empty list skips the delete and the audit, so stored rows stay and saveAll returns an
        // empty list.
        if (updatedList.size()>0){
            // Delete runs before saveAll in one transaction, so a runtime failure while saving
            // rolls back and restores the old rows.
            repository.deleteByGeneralInfo(updatedList.get(0).getGeneralInfo());
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(updatedList.get(0).getCreatedDate());
            auditTrailLog.setUserId(updatedList.get(0).getCreatedBy());
            auditTrailLog.setTapName("Existing FDR");
            auditTrailLog.setGeneralInfo(updatedList.get(0).getGeneralInfo());
            // The whole list's toString, children included, becomes the audit detail.
            auditTrailLog.setDetailDoc(updatedList.toString());

            logService.save(auditTrailLog);
        }
        return repository.saveAll(updatedList);
    }
    public List<ExistingCollateralFdrUpdate> list(int gid){
        // Only the corporate id is set, so it is the only value the lookup can match on.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repository.findByGeneralInfo(generalInfo);
    }
}
