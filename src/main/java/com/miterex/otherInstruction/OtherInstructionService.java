/*
 * Saves and reads the other-instruction record for a corporate id, and writes an audit-trail entry
 * after each save. save finds the record by id or by corporate id, copies the editable fields onto
 * a stored row or inserts the request, then logs. Any failure marks the transaction rollback-only
 * and returns null.
 */
package com.miterex.otherInstruction;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class OtherInstructionService {
    @Autowired
    private OtherInstructionDao dao;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public OtherInstruction save(OtherInstruction reqEntity) {
        try {
            OtherInstruction entityToBeSaved = null;
            String auditMessage;
            if (reqEntity.getId() == null)
                dao.findByCid(reqEntity.getCorporateId()).ifPresent(saved -> reqEntity.setId(saved.getId()));
            if (reqEntity.getId() != null) {
                // The lookup matches both id and corporate id, so an id that belongs to another
                // corporate id finds nothing.
                Optional<OtherInstruction> optEntity = dao.findByIdAndCid(reqEntity.getId(),
                        reqEntity.getCorporateId());
                auditMessage = "Updated successfully";
                if (optEntity.isPresent()) {
                    OtherInstruction existingEntity = optEntity.get();
                    // Only the modifier, modified date and details are copied; every other field
                    // of the request is ignored on update.
                    existingEntity.setModifiedBy(reqEntity.getModifiedBy());
                    existingEntity.setModifiedDate(reqEntity.getModifiedDate());
                    existingEntity.setDetails(reqEntity.getDetails());

                    entityToBeSaved = existingEntity;
                }
            } else {
                GeneralInfo generalInfo = new GeneralInfo();
                generalInfo.setCorporateId(Integer.valueOf(reqEntity.getCorporateId()));
                auditMessage = "Saved successfully";
                entityToBeSaved = reqEntity;
            }

            // Reached only when an id was given but no stored row matched it with this corporate
            // id; nothing is written or logged.
            if (entityToBeSaved == null) {
                return null;
            }

            OtherInstruction savedEntity = dao.save(entityToBeSaved);
            // The audit entry is written inside the same transaction, so a failure here also rolls
            // back the save.
            saveAuditTrail(savedEntity, auditMessage);
            return savedEntity;
        } catch (Exception e) {
            // Marking the transaction rollback-only, instead of rethrowing, lets the method return
            // null while still discarding the save and any audit row.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    private void saveAuditTrail(OtherInstruction reqEntity, String message) {
        GeneralInfo genInfo = new GeneralInfo();
        genInfo.setCorporateId(Integer.valueOf(reqEntity.getCorporateId()));

        AuditTrailLog auditTrailLog = new AuditTrailLog();
        // Creator fields come from the saved entity, so an update logs the record's original
        // creator and date, not the modifier.
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName(message);
        auditTrailLog.setGeneralInfo(genInfo);
        auditTrailLog.setDetailDoc(reqEntity.toString());

        logService.save(auditTrailLog);
    }

    public OtherInstruction get(String cid) {
        try {
            Optional<OtherInstruction> entityOpt = dao.findByCid(cid);
            // Null means either that no record exists or that the lookup failed.
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
