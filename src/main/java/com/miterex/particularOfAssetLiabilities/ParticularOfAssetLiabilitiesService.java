/*
 * Replaces a corporate's asset and liability records in one transaction and writes an audit entry
 * describing the new set; it also lists them by corporate id. save takes the corporate, date and
 * user from the first record, so every record in the list must belong to that corporate.
 */
package com.miterex.particularOfAssetLiabilities;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ParticularOfAssetLiabilitiesService {
    @Autowired
    private ParticularOfAssetLiabilitiesRepo particularOfAssetLiabilitiesRepo;
    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public List<ParticularOfAssetLiabilitiesEntity> save(List<ParticularOfAssetLiabilitiesEntity> updatedList) {
        // An empty list skips both the delete and the audit entry, so nothing existing is removed
        // and saveAll returns an empty list.
        if (updatedList.size() > 0) {
            // Deleting first makes the save a full replacement: records missing from the new list
            // are gone after commit.
            particularOfAssetLiabilitiesRepo.deleteByGeneralInfo(updatedList.get(0).getGeneralInfo());
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(updatedList.get(0).getCreatedDate());
            auditTrailLog.setUserId(updatedList.get(0).getCreatedBy());
            auditTrailLog.setTapName("Particular of Asset and Liabilities");
            auditTrailLog.setGeneralInfo(updatedList.get(0).getGeneralInfo());
            // The detail text is the Lombok toString of the whole list, children included.
            auditTrailLog.setDetailDoc(updatedList.toString());

            logService.save(auditTrailLog);
        }
        // This runs in the same transaction as the delete, so a failure here rolls the delete
        // back.
        return particularOfAssetLiabilitiesRepo.saveAll(updatedList);
    }

    public List<ParticularOfAssetLiabilitiesEntity> list(int gid) {
        // Only the corporate id is set, and the object goes straight to the query without being
        // loaded.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return particularOfAssetLiabilitiesRepo.findByGeneralInfo(generalInfo);
    }
}
