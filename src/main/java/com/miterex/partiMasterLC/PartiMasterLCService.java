/*
 * Applies a client's batch of changes and reads back all rows for a corporate id. save runs in one
 * transaction: it deletes the listed ids, saves every entity in the list, then writes one audit
 * entry per saved row. Because any failure is rethrown unchecked, it undoes the deletions and
 * saves together.
 */
package com.miterex.partiMasterLC;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PartiMasterLCService {

    @Autowired
    private PartiMasterLCRepo dao;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public PartiMasterLCWrapper save(PartiMasterLCWrapper reqEntity) {
        try {

            // Null or empty deletion lists are skipped, so no bulk DELETE is issued with an empty
            // IN list.
            if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) {
                deleteData(reqEntity.getToBeDeletedIds());
            }

            // A null entityList makes saveAll throw, which rolls back any deletion just made.
            List<PartiMasterLC> savedEntities = dao.saveAll(reqEntity.getEntityList());

            // Runs after saving so each audit entry is built from the entity as persisted.
            saveAuditTrailList(savedEntities);

            return new PartiMasterLCWrapper(savedEntities);

        } catch (Exception e) {
            // Every failure is logged and rethrown wrapped in a RuntimeException, which makes
            // Spring roll back the transaction.
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void deleteData(List<Long> toBeDeletedIds) {
        dao.deleteAllByIds(toBeDeletedIds);
    }

    private void saveAuditTrailList(List<PartiMasterLC> savedEntities) {
        for (PartiMasterLC entity : savedEntities) {

            GeneralInfo generalInfo = new GeneralInfo();
            // A null or non-numeric corporateId throws here and aborts the batch.
            generalInfo.setCorporateId(Integer.valueOf(entity.getCorporateId()));
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Particulars of Master LC/ Sales Contract");
            auditTrailLog.setGeneralInfo(generalInfo);
            auditTrailLog.setDetailDoc(entity.toString());

            logService.save(auditTrailLog);
        }
    }

    /**
     * Has no transaction annotation; on failure it logs and returns null instead of throwing.
     */
    public PartiMasterLCWrapper get(final String cid) {
        try {
            List<PartiMasterLC> entities = dao.findAllByCorporateId(cid);
            return new PartiMasterLCWrapper(entities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
