/*
 * Saves and reads the single Others entity of a corporate. save persists through OthersDao, then
 * writes an AuditTrailLog built from the saved entity, and wraps any failure in a
 * RuntimeException. get returns the entity for a corporate id, or null when none exists or the
 * lookup fails.
 */
package com.miterex.others;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OthersService {
    @Autowired
    private OthersDao dao;
    @Autowired
    private AuditTrailLogService logService;

    public Others save(Others reqEntity) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            // The message must be chosen before saving, because dao.save assigns an id and a null
            // id is what marks a create.
            String auditMessage = (reqEntity.getId() == null ? "Created new Other entity" : "Updated Other entity");
            Others savedEntity = dao.save(reqEntity);
            saveAuditTrail(savedEntity, auditMessage);
            return savedEntity;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }

    /**
     * The log takes its date and user from the saved entity's createdDate and createdBy fields,
     * and uses its toString as the detail document.
     */
    private void saveAuditTrail(Others reqEntity, String message) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName(message);
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    public Others get(Integer cid) {
        try {
            Optional<Others> entityOpt = dao.findByCid(cid);
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
