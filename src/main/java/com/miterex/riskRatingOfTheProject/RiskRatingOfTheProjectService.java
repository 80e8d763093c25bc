/*
 * Stores and reads one risk-rating record per corporate, looked up by a GeneralInfo carrying only
 * the corporate id. Saving an entity without an id first reuses the id of any record already found
 * for that corporate, so the save targets that record; each successful save then writes an audit
 * trail entry from the stored entity. Reads return the found record, or null when the lookup
 * throws.
 */
package com.miterex.riskRatingOfTheProject;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;
import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class RiskRatingOfTheProjectService {

    private final AuditTrailLogService logService;

    private final RiskRatingOfTheProjectRepository repository;

    public RiskRatingOfTheProjectEntity save(RiskRatingOfTheProjectEntity reqEntity) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            // A request without GeneralInfo fails here and is rethrown below.
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            // A request that already has an id skips the lookup and keeps it.
            RiskRatingOfTheProjectEntity saved = reqEntity.getId() == null ? repository.findByGeneralInfo(generalInfo) : null;
            if (saved != null)
                reqEntity.setId(saved.getId());

            RiskRatingOfTheProjectEntity savedEntity = repository.save(reqEntity);
            // Logs the returned entity, so the entry reflects stored values; a logging failure
            // also fails the save.
            saveAuditTrail(savedEntity);
            return savedEntity;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void saveAuditTrail(RiskRatingOfTheProjectEntity reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        // The creator is recorded as the user, even when the save updated an existing record.
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Risk Rating Of The Project");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    public RiskRatingOfTheProjectEntity get(Integer cid) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(cid);
            RiskRatingOfTheProjectEntity entities = repository.findByGeneralInfo(generalInfo);
            return entities;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        // Null means either no record or a failed lookup; callers cannot tell which.
        return null;
    }

}
