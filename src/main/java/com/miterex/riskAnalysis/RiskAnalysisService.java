/*
 * Saves and loads the risk analysis record for a corporate id through the DAO, and writes an audit
 * trail entry after each save. A save without an id first looks up an existing record for that
 * corporate id and reuses its id, so the DAO updates that record.
 */
package com.miterex.riskAnalysis;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RiskAnalysisService {

    @Autowired
    private RiskAnalysisDao dao;

    @Autowired
    private AuditTrailLogService logService;

    public RiskAnalysisEntity save(RiskAnalysisEntity reqEntity){
        try{
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            // The lookup runs only when the request has no id, and it matches on a GeneralInfo
            // that carries just the corporate id.
            RiskAnalysisEntity saved = reqEntity.getId() == null ? dao.findByGeneralInfo(generalInfo) : null;
            if (saved != null)
                reqEntity.setId(saved.getId());
            RiskAnalysisEntity savedEntity = dao.save(reqEntity);
            // The audit entry is built from the entity the DAO returned, not from the request.
            saveAuditTrail(savedEntity);
            return savedEntity;
        }catch (Exception e){
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Any failure, including one in the audit write, reaches the caller as an unchecked
            // exception.
            throw new RuntimeException(e);
        }
    }

    private void saveAuditTrail(RiskAnalysisEntity reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Risk Analysis");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        // The full entity is recorded as its toString text.
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    public RiskAnalysisEntity get(Integer cid){
        try{
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(cid);

            RiskAnalysisEntity entities = dao.findByGeneralInfo(generalInfo);
            return entities;
        }catch (Exception e){
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        // Null is returned both when no record matches and when the lookup throws.
        return null;
    }
}
