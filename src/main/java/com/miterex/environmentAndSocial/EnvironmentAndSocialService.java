/*
 * Saves environment and social records through the DAO, writes one audit log entry per save, and
 * looks records up by corporate id. Save rethrows any failure as a RuntimeException, while get
 * prints failures and returns null.
 */
package com.miterex.environmentAndSocial;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnvironmentAndSocialService {

    @Autowired
    private EnvironmentAndSocialDao dao;
    @Autowired
    private AuditTrailLogService logService;

    public EnvironmentAndSocial save(EnvironmentAndSocial reqEntity) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            // The audit entry is built from the entity that save returns, so it reflects the
            // stored state.
            EnvironmentAndSocial savedEntity = dao.save(reqEntity);
            saveAuditTrail(savedEntity);
            return savedEntity;
        }catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // The original exception is kept as the cause, so the controller call fails rather
            // than returning a value.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private void saveAuditTrail(EnvironmentAndSocial reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Track Record Of The Party");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        // The detail document is whatever toString gives for the entity.
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    public EnvironmentAndSocial get(Integer cid) {
        try {
            Optional<EnvironmentAndSocial> entityOpt = dao.findByCid(cid);
            // A missing record and a lookup error both end in null, so callers cannot tell them
            // apart.
            return entityOpt.orElse(null);
        }catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }
}
