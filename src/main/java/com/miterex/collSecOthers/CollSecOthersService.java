/*
 * Stores and reads the "others" record of a corporate id, with an audit-trail entry after every
 * save. save copies the corporate id into a fresh general info, looks up the existing record to
 * fill a missing id, saves, and then logs the saved entity. get returns the record for a corporate
 * id, or null.
 */
package com.miterex.collSecOthers;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CollSecOthersService {
    @Autowired
    private CollSecOthersDao dao;
    @Autowired
    private AuditTrailLogService logService;

    public CollSecOthers save(CollSecOthers reqEntity) {
        try {

            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            // Carrying over the stored record's id ties a new request to the record already kept
            // under the same corporate id.
            if (reqEntity.getId() == null)
                dao.findByCid(generalInfo.getCorporateId()).ifPresent(saved -> reqEntity.setId(saved.getId()));
            CollSecOthers savedEntity = dao.save(reqEntity);
            saveAuditTrail(savedEntity);
            return savedEntity;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void saveAuditTrail(CollSecOthers reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Industry Analysis");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    public CollSecOthers get(Integer cid) {
        try {
            Optional<CollSecOthers> entityOpt = dao.findByCid(cid);
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }

        return null;
    }
}
