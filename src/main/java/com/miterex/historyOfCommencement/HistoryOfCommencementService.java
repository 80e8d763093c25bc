/*
 * Saves commencement history records, writing one audit log entry per save, and loads the record
 * of a corporate id. Save failures are printed and rethrown wrapped in a RuntimeException, while
 * read failures are printed and turned into a null result.
 */
package com.miterex.historyOfCommencement;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HistoryOfCommencementService {

    @Autowired
    private HistoryOfCommencementDao historyOfCommencementDao;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * A request without generalInfo fails with a wrapped NullPointerException, because its
     * corporate id is read before anything is saved.
     */
    public HistoryOfCommencement save(HistoryOfCommencement reqEntity) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());

            HistoryOfCommencement savedEntity = historyOfCommencementDao.save(reqEntity);
            // The audit entry is built from the saved entity so it reflects the persisted state; a
            // failure while logging also surfaces as the wrapped exception.
            this.saveAuditTrail(savedEntity);
            return savedEntity;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void saveAuditTrail(HistoryOfCommencement reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Back Ground Proposal");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);
    }

    public HistoryOfCommencement get(Integer cid) {
        HistoryOfCommencement resEntity = null;
        try {
            Optional<HistoryOfCommencement> entityOpt = historyOfCommencementDao.findByCid(cid);
            // An absent record becomes null, the same result the caller gets from a failed lookup.
            resEntity = entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        return resEntity;
    }
}
