/*
 * Replaces and reads past-performance-at-other-bank records for a corporate. save deletes every
 * stored record for the GeneralInfo of the first entity in the request, saves the whole list, then
 * writes one audit log per saved entity, all in one transaction. get builds a GeneralInfo holding
 * only the corporate id and fetches the matching entities.
 */
package com.miterex.pastPerformanceOtherBank;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PastPerformanceOtherBankService {

    @Autowired
    private PastPerformanceOtherBankDao pastPerformanceOtherBankDao;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public PastPerformanceOtherBankWrapper save(PastPerformanceOtherBankWrapper reqEntity) {
        try {
            if (reqEntity.getGetPastPerformanceOtherBank() == null || reqEntity.getGetPastPerformanceOtherBank().isEmpty()) {
                throw new RuntimeException("No Past Performance Other Bank Entity found in request");
            }

            // Only the first entity's GeneralInfo decides which rows are deleted, while the other
            // entities are saved with whatever GeneralInfo they carry.
            GeneralInfo generalInfo = reqEntity.getGetPastPerformanceOtherBank().get(0).getGeneralInfo();

            if (generalInfo == null) {
                throw new RuntimeException("GeneralInfo is null for the given request");
            }

            pastPerformanceOtherBankDao.deleteByGeneralInfo(generalInfo);

            List<PastPerformanceOtherBankEntity> savedEntities = pastPerformanceOtherBankDao.saveAll(reqEntity.getGetPastPerformanceOtherBank());

            // Each audit entry copies the saved entity's created date, creator and corporate, with
            // its toString as the detail.
            saveAuditTrailList(savedEntities);

            return new PastPerformanceOtherBankWrapper(savedEntities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void saveAuditTrailList(List<PastPerformanceOtherBankEntity> savedEntities) {
        for (PastPerformanceOtherBankEntity entity : savedEntities) {
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Past Performance Other Bank");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            auditTrailLog.setDetailDoc(entity.toString());

            logService.save(auditTrailLog);
        }
    }

    public PastPerformanceOtherBankWrapper get(Integer cid) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(cid);
            // The query compares against this GeneralInfo, which carries only the corporate id.
            List<PastPerformanceOtherBankEntity> entities = pastPerformanceOtherBankDao.findByGeneralInfo(generalInfo);
            return new PastPerformanceOtherBankWrapper(entities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Errors yield null rather than an exception, so the controller then sends an empty
            // body.
            return null;
        }
    }
}
