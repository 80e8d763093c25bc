/*
 * Coordinates persistence of the liability records. save runs in one transaction: it deletes the
 * records named in toBeDeletedIds together with their children, then saves every submitted record
 * with its child list, then writes one audit log entry per saved record. get loads all records for
 * a corporate id and returns null instead of throwing when the lookup fails.
 */
package com.miterex.existingLiabilitiesOfPartyOtherBank;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExistingLiabilitiesOfPartyOtherBankService {
    @Autowired
    private ExistingLiabilitiesOfPartyOtherBankDao dao;
    @Autowired
    private ExistingLiabilitiesOfPartyOtherBankChildDao childDao;
    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public ExistingLiabilitiesOfPartyOtherBankWrapper save(ExistingLiabilitiesOfPartyOtherBankWrapper reqEntity) {
        try {
            // A null or empty id list skips deletion, so no query runs with an empty IN list.
            if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty())
                deleteData(reqEntity.getToBeDeletedIds());
            // Records that carry an id are merged and ones without are inserted; saveAll returns
            // the managed instances, so the generated ids go back to the caller.
            List<ExistingLiabilitiesOfPartyOtherBank> savedEntities = dao.saveAll(reqEntity.getExistingLiabilitiesOfPartyOtherBanks());
            saveAuditTrailList(savedEntities);
            return new ExistingLiabilitiesOfPartyOtherBankWrapper(savedEntities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Rethrowing as an unchecked exception makes Spring roll back the deletions and saves
            // together.
            throw new RuntimeException(e);
        }
    }

    /**
     * Order matters: child rows reference parents by foreign key, so they are removed first.
     */
    private void deleteData(List<Long> toBeDeletedIds) {
        childDao.deleteAllByIds(toBeDeletedIds);
        dao.deleteAllByIds(toBeDeletedIds);
    }

    private void saveAuditTrailList(List<ExistingLiabilitiesOfPartyOtherBank> savedEntities) {
        for (ExistingLiabilitiesOfPartyOtherBank entity : savedEntities) {
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Existing liabilities of Party/Party's Sister/Allied Concern/Group with other Banks");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
        }
    }

    public ExistingLiabilitiesOfPartyOtherBankWrapper get(Integer cid) {
        try {
            List<ExistingLiabilitiesOfPartyOtherBank> entities = dao.findAllByCorporateId(cid);
            return new ExistingLiabilitiesOfPartyOtherBankWrapper(entities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
