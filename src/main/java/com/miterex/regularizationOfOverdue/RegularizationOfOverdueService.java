/*
 * Saves and fetches one regularization-of-overdue record by corporate id, and writes an
 * audit-trail entry after each save. When the incoming record has no id, save reuses the id of the
 * record already stored under that corporate id.
 */
package com.miterex.regularizationOfOverdue;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RegularizationOfOverdueService {
    @Autowired
    private RegularizationOfOverdueDao dao;
    @Autowired
    private AuditTrailLogService logService;

    public RegularizationOfOverdue save(RegularizationOfOverdue reqEntity) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            // Only a record without an id is matched by corporate id; an explicit id is passed to
            // the DAO unchanged.
            if (reqEntity.getId() == null)
                dao.findByCid(generalInfo.getCorporateId()).ifPresent(saved -> reqEntity.setId(saved.getId()));

            RegularizationOfOverdue savedEntity = dao.save(reqEntity);
            // The audit entry is built from the entity the DAO returns, after persistence has
            // succeeded.
            saveAuditTrail(savedEntity);
            return savedEntity;
        }catch (Exception e){
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Any failure, including a record whose general info is null, reaches the caller
            // wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    private void saveAuditTrail(RegularizationOfOverdue reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Regularization/Repayment Plan of Overdue/Irregular Liabilities");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        // The entity's toString output becomes the logged detail document.
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    /**
     * Returns null both when no record matches and when the lookup throws, so callers cannot tell
     * the two cases apart.
     */
    public RegularizationOfOverdue get(Integer cid) {
        try{
            Optional<RegularizationOfOverdue> entityOpt = dao.findByCid(cid);
            return entityOpt.orElse(null);
        }catch (Exception e){
            System.err.println(e.getMessage());
            e.printStackTrace();
        }

        return null;
    }
}
