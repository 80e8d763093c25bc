/*
 * Stores note sheets together with an audit entry and reads them back by corporate id. save writes
 * the sheet, then builds an AuditTrailLog from its creation fields and its GeneralInfo. Any
 * exception marks the transaction for rollback, so neither the sheet nor the log persists, and
 * null is returned instead of an error. get turns an absent sheet or a failed lookup into null.
 */
package com.miterex.noteSheet;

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
public class NoteSheetService {

    @Autowired
    private NoteSheetDao dao;
    @Autowired
    private AuditTrailLogService logService;
    @Autowired
    private GeneralInfoService generalInfoService;

    @Transactional
    public NoteSheet save(NoteSheet reqEntity) {
        try {

            NoteSheet savedEntity = dao.save(reqEntity);
            // Runs after dao.save inside the same transaction, so a throw here still undoes the
            // stored sheet through the rollback below.
            saveAuditTrail(savedEntity);
            return savedEntity;
        } catch (Exception e) {
            // Needed because the exception is swallowed here; without it the transaction would
            // commit the saved sheet with no audit entry.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    private void saveAuditTrail(NoteSheet reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Note Sheet");
        GeneralInfo generalInfo = generalInfoService.findById(reqEntity.getCorporateId());
        // A missing GeneralInfo aborts the whole save rather than writing a log with no corporate
        // link.
        if (generalInfo == null) {
            throw new RuntimeException("GeneralInfo not found Note Sheet");
        }
        auditTrailLog.setGeneralInfo(generalInfo);
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    public NoteSheet get(String cid) {
        try {

            Optional<NoteSheet> entityOpt = dao.findByCid(cid);
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
