/*
 * Replaces a corporate's share entries wholesale and logs each replacement in the audit trail
 * within one transaction; listing queries by a GeneralInfo built from the corporate id.
 */
package com.miterex.existingsecurity.collaterallshareupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExistingCollateralShareUpdateService{
    @Autowired
    private ExistingCollateralShareUpdateRepository repository;
    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public List<ExistingCollateralShareUpdate> save(List<ExistingCollateralShareUpdate> updatedList) {
        // An empty list skips both the delete and the log, so nothing stored changes and saveAll
        // returns an empty list.
        if (updatedList.size() > 0) {
            // replace the corporate's existing entries and record the change in the audit trail
            this.repository.deleteByGeneralInfo(updatedList.get(0).getGeneralInfo());
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            // The log's date and user come from the first entry's inherited BaseInfo fields.
            auditTrailLog.setCreatedDate(updatedList.get(0).getCreatedDate());
            auditTrailLog.setUserId(updatedList.get(0).getCreatedBy());
            auditTrailLog.setTapName("Existing Share Bond");
            auditTrailLog.setGeneralInfo(updatedList.get(0).getGeneralInfo());
            // The list's toString joins each entry's custom toString, children included.
            auditTrailLog.setDetailDoc(updatedList.toString());
            this.logService.save(auditTrailLog);
        }
        return this.repository.saveAll(updatedList);
    }

    public List<ExistingCollateralShareUpdate> list(int gid) {
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return this.repository.findByGeneralInfo(generalInfo);
    }
}
