/*
 * Stores forwarding-branch records keyed by a general-info id and reads them back. save writes the
 * entity and an audit entry in one transaction. On any failure it marks that transaction for
 * rollback and returns null. get returns null when nothing matches or the lookup fails.
 */
package com.miterex.forwardingBranch;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;
import com.miterex.general.GeneralInfoService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class ForwardingBranchService {

    @Autowired
    private ForwardingBranchDao dao;

    @Autowired
    private AuditTrailLogService logService;

    @Autowired
    private GeneralInfoService generalInfoService;



    @Transactional
    public ForwardingBranch save(ForwardingBranch reqEntity) {
        try {
            // Without an id, an existing record for the same general-info id lends its id, so a
            // repeat save targets that record instead of adding a second.
            if (reqEntity.getId() == null)
                dao.findByCid(reqEntity.getGeneralInfoId()).ifPresent(saved -> reqEntity.setId(saved.getId()));
            ForwardingBranch savedEntity = dao.save(reqEntity);
            saveAuditTrail(savedEntity);
            return savedEntity;
        } catch (Exception e) {
            // The exception is caught here, so Spring would otherwise commit; this mark rolls back
            // the entity save and the audit write together.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }


    private void saveAuditTrail(ForwardingBranch reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Forwarding Branch");

        // A missing GeneralInfo throws, which save's catch turns into a rollback and a null
        // result.
        GeneralInfo generalInfo = generalInfoService.findById(reqEntity.getGeneralInfoId());
        if (generalInfo == null) {
            throw new RuntimeException("GeneralInfo not found Forwarding Branch");
        }
        auditTrailLog.setGeneralInfo(generalInfo);
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    public ForwardingBranch get(String cid) {
        try {
            Optional<ForwardingBranch> entityOpt = dao.findByCid(cid);
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
