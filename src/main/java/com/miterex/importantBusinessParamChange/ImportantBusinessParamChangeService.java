/*
 * Stores business-parameter-change entries and reads them back by corporate id, writing an
 * audit-trail entry after each save. save persists through the repository first and then builds
 * the log from the stored entity, so the log sees generated values such as the id. Errors in save
 * are printed and rethrown, while errors in get are printed and swallowed.
 */
package com.miterex.importantBusinessParamChange;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImportantBusinessParamChangeService {

    @Autowired
    private ImportantBusinessParamChangeDao dao;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * Reading reqEntity.getGeneralInfo() before saving means a body without generalInfo fails and
     * nothing is stored; the audit write follows the repository save's own transaction, so a
     * failure there still reaches the caller although the row exists.
     */
    public ImportantBusinessParamChangeEntity save(ImportantBusinessParamChangeEntity reqEntity) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(reqEntity.getGeneralInfo().getCorporateId());
            ImportantBusinessParamChangeEntity savedEntity = dao.save(reqEntity);
            saveAuditTrail(savedEntity);
            return savedEntity;
        } catch (Exception e) {
            // Every failure, including one from the audit log, is reported on stderr and rethrown
            // wrapped in a RuntimeException.
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * The log's user and date come from the saved entity's createdBy and createdDate, and its
     * detail text is the Lombok toString of that entity.
     */
    private void saveAuditTrail(ImportantBusinessParamChangeEntity reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Important Business Param Change");
        auditTrailLog.setGeneralInfo(reqEntity.getGeneralInfo());
        auditTrailLog.setDetailDoc(reqEntity.toString());
        logService.save(auditTrailLog);

    }

    public ImportantBusinessParamChangeEntity get(Integer cid) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(cid);
            // A new GeneralInfo holding only the corporate id serves as the query argument for the
            // association match.
            ImportantBusinessParamChangeEntity entities = dao.findByGeneralInfo(generalInfo);
            return entities;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        // Reached only when the lookup threw; a missing record also gives null, straight from
        // findByGeneralInfo.
        return null;
    }
}
