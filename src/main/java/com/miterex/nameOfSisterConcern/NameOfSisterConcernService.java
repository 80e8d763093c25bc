/*
 * Applies batch changes to sister-concern rows and writes one audit log entry for each saved row.
 * save runs in a single transaction in a fixed order: deletions first, then saveAll, then one log
 * per returned entity. Any failure is rethrown, so the transaction rolls back. get returns all
 * rows for a corporate id, or null on error.
 */
package com.miterex.nameOfSisterConcern;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class NameOfSisterConcernService {

    @Autowired
    private NameOfSisterConcernDao dao;
    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public NameOfSisterConcernReq save(NameOfSisterConcernReq reqEntity) {
        try {
            // A null or empty deletion list is skipped, so a request that only upserts needs no
            // ids.
            if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) {
                deleteData(reqEntity.getToBeDeletedIds());
            }
            // Rows with an id update existing records, and rows without one get a new id. The
            // returned list holds the managed instances whose ids the response reports.
            List<NameOfSisterConcern> savedEntities = dao.saveAll(reqEntity.getEntityList());
            // Auditing runs after saveAll, so it logs the final state, including generated ids.
            saveAuditTrailList(savedEntities);
            return new NameOfSisterConcernReq(savedEntities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Wrapping the exception as a RuntimeException keeps rollback within @Transactional,
            // since a deletion must not persist if a later save or audit fails.
            throw new RuntimeException(e);
        }
    }

    private void deleteData(List<Long> toBeDeletedIds) {
        dao.deleteAllByIds(toBeDeletedIds);
    }

    private void saveAuditTrailList(List<NameOfSisterConcern> savedEntities) {
        for (NameOfSisterConcern entity : savedEntities) {
            GeneralInfo generalInfo = new GeneralInfo();
            // For example, corporateId "12" becomes 12; "abc" throws NumberFormatException here,
            // which rolls back the whole batch.
            generalInfo.setCorporateId(Integer.valueOf(entity.getCorporateId()));

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Name of Sister Concerns/Allied Concerns/Subsidiaries/Affiliates/Others");
            auditTrailLog.setGeneralInfo(generalInfo);
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
        }
    }

    /**
     * Any exception is printed and swallowed, so callers must treat a null result as a failure
     * rather than as no rows.
     */
    public NameOfSisterConcernReq get(String cid) {
        try {
            List<NameOfSisterConcern> entities = dao.findAllByCorporateId(cid);
            return new NameOfSisterConcernReq(entities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }

        return null;
    }
}
