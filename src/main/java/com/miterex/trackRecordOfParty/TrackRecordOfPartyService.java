/*
 * Saves and fetches track-record entities looked up by corporate id through the DAO, writing an
 * audit log entry after each save. A save request without an id takes the id of the record already
 * stored for its corporate id, so that record is overwritten rather than duplicated. Both methods
 * print and rethrow any failure.
 */
package com.miterex.trackRecordOfParty;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrackRecordOfPartyService {
    @Autowired
    private TrackRecordOfPartyDao dao;

    @Autowired
    private AuditTrailLogService logService;

    public TrackRecordOfParty save(TrackRecordOfParty reqEntity) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            // A request with no general info fails here with a NullPointerException, which the
            // catch below rethrows.
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            if (reqEntity.getId() == null)
                dao.findByCid(generalInfo.getCorporateId()).ifPresent(saved -> reqEntity.setId(saved.getId()));

            TrackRecordOfParty savedEntity = dao.save(reqEntity);

            // The audit entry uses the entity returned by dao.save, not the request.
            saveAuditTrail(savedEntity);

            return savedEntity;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Runtime exceptions pass through unchanged; checked ones are wrapped, so callers only
            // ever see unchecked exceptions.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    private void saveAuditTrail(TrackRecordOfParty reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Track Record Of The Party");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        auditTrailLog.setDetailDoc(reqEntity.toString());

        logService.save(auditTrailLog);
    }

    public TrackRecordOfParty get(Integer cid) {
        try {
            Optional<TrackRecordOfParty> entityOpt = dao.findByCid(cid);
            // No match yields null, not an exception, so callers must check for null.
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
}
