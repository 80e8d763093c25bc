/*
 * Keeps a corporate's past-performance records by wholesale replacement. save deletes every
 * existing parent for the corporate, inserts the posted list and writes one audit entry per saved
 * parent, all in one transaction. get reads the records back by corporate id. save rethrows
 * failures so the transaction rolls back, while get swallows them and returns null.
 */
package com.miterex.pastPerformanceOurBank;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PastPerformanceOurBankService {

    @Autowired
    private PastPerformanceOurBankDao pastPerformanceOurBankDao;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public PastPerformanceOurBankWrapper save(PastPerformanceOurBankWrapper reqEntity) {
        try {
            if (reqEntity.getGetPastPerformanceOurBank() == null || reqEntity.getGetPastPerformanceOurBank().isEmpty()) {
                throw new RuntimeException("No Past Performance Our Bank Entity found in request");
            }
            // Only the first entry's GeneralInfo scopes the delete, so all entries are expected to
            // share one corporate.
            GeneralInfo generalInfo = reqEntity.getGetPastPerformanceOurBank().get(0).getGeneralInfo();

            if (generalInfo == null) {
                throw new RuntimeException("GeneralInfo is null for the given request");
            }

            // Runs before saveAll so the new list replaces the old rows rather than adding to
            // them, and the old children are removed by cascade.
            pastPerformanceOurBankDao.deleteByGeneralInfo(generalInfo);

            List<PastPerformanceOurBankEntity> savedEntities = pastPerformanceOurBankDao.saveAll(reqEntity.getGetPastPerformanceOurBank());

            saveAuditTrailList(savedEntities);

            return new PastPerformanceOurBankWrapper(savedEntities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Throwing an unchecked exception rolls back the transaction, which undoes the delete.
            throw new RuntimeException(e);
        }
    }

    private void saveAuditTrailList(List<PastPerformanceOurBankEntity> savedEntities) {
        for (PastPerformanceOurBankEntity entity : savedEntities) {
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Past Performance Our Bank");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            // Lombok's toString writes out every field, including the child rows and GeneralInfo.
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
        }
    }

    public PastPerformanceOurBankWrapper get(Integer cid) {
        try {
            // A new GeneralInfo that carries only the corporate id serves as the query parameter.
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(cid);
            List<PastPerformanceOurBankEntity> entities = pastPerformanceOurBankDao.findByGeneralInfo(generalInfo);
            return new PastPerformanceOurBankWrapper(entities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
