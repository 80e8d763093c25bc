/*
 * Saves and fetches credit policies and writes an audit-trail entry after every save. save picks a
 * created or updated message from the incoming id, persists through the DAO and then logs the
 * persisted entity. get looks a policy up by corporate id.
 */
package com.miterex.creditPolicy;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CreditPolicyService {
    @Autowired
    private CreditPolicyDao dao;
    @Autowired
    private AuditTrailLogService logService;
    
    /**
     * Any failure is printed and rethrown as a RuntimeException, including a request with no
     * generalInfo, which fails at the first line, so the caller sees an error instead of a null.
     */
    public CreditPolicy save(CreditPolicy reqEntity) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            
            String auditMessage;
            // Checked before dao.save, because save fills in the generated id, and every call
            // would then look like an update.
            if (reqEntity.getId() == null) {
                auditMessage = "Created a new Credit Policy & Lending Guidelines";
            } else {
                auditMessage = "Updated Credit Policy & Lending Guidelines entity";
            }
            
            CreditPolicy savedEntity = dao.save(reqEntity);
            
            saveAuditTrail(savedEntity, auditMessage);
            
            return savedEntity;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
    
    /**
     * User and date are copied from the entity's createdBy and createdDate, not from the current
     * request context, and the entity's toString becomes the detail text.
     */
    private void saveAuditTrail(CreditPolicy reqEntity, String message) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName(message);
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        auditTrailLog.setDetailDoc(reqEntity.toString());
        
        logService.save(auditTrailLog);
    }
    
    /**
     * Returns null both when no policy matches and when the lookup throws.
     */
    public CreditPolicy get(Integer cid) {
        try {
            Optional<CreditPolicy> entityOpt = dao.findByCid(cid);
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }
}
