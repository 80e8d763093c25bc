/*
 * Saves branch positions through the DAO and writes an audit trail entry for each save, and loads
 * the position for a corporate id. Any failure is printed and rethrown wrapped in a
 * RuntimeException.
 */
package com.miterex.branchPositionCorporate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BranchPositionCorporateService {
    @Autowired
    private BranchPositionCorporateDao dao;
    @Autowired
    private AuditTrailLogService logService;

    public BranchPositionCorporate save(BranchPositionCorporate reqEntity) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            // A request without generalInfo fails here with a NullPointerException, before
            // anything is saved.
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            BranchPositionCorporate savedEntity = dao.save(reqEntity);
            // The audit entry is built from the returned entity, so it reflects the values as they
            // were saved.
            saveAuditTrail(savedEntity);
            return savedEntity;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Tags the entry "Branch Position" and uses Lombok's toString of the whole record, linked
     * GeneralInfo included, as the detail text.
     */
    private void saveAuditTrail(BranchPositionCorporate reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Branch Position");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    public BranchPositionCorporate get(Integer cid) {
        try {
            Optional<BranchPositionCorporate> entityOpt = dao.findByCid(cid);
            // Returns null, not an exception, when the corporate id has no branch position.
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
}
