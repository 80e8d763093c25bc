/*
 * Saves a QuantitativeAssess record and, inside the same transaction, writes an AuditTrailLog. The
 * log copies the record's creation date and creator, is tagged with a fixed tab name, is linked to
 * the GeneralInfo for the record's corporate id, and holds the record's toString as its detail.
 * Reads by corporate id return the match or null.
 */
package com.miterex.QuantitativeAssess;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;
import com.miterex.general.GeneralInfoService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class QuantitativeAssessService {

    @Autowired
    private QuantitativeAssessDao dao;

    @Autowired
    private AuditTrailLogService logService;

    @Autowired
    private GeneralInfoService generalInfoService;

    @Transactional
    public QuantitativeAssess save(QuantitativeAssess reqEntity) {
        try {
            QuantitativeAssess savedEntity = this.dao.save(reqEntity);
            saveAuditTrail(savedEntity);
            return savedEntity;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // The try body throws only unchecked exceptions, so Java's precise rethrow lets this
            // compile without a throws clause. The exception propagates unchanged, and the
            // transactional save rolls back.
            throw e;
        }
    }

    private void saveAuditTrail(QuantitativeAssess reqEntity) {

        AuditTrailLog auditTrailLog = new AuditTrailLog();

        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Quantitative Assessments");
        GeneralInfo generalInfo = this.generalInfoService.findById(reqEntity.getCorporateId());

        // A corporate id with no GeneralInfo aborts the whole save, and the assessment written
        // just before is rolled back with it.
        if (generalInfo == null) {
            throw new RuntimeException("GeneralInfo not found Quantitative Assessments");
        }

        auditTrailLog.setGeneralInfo(generalInfo);
        auditTrailLog.setDetailDoc(reqEntity.toString());
        this.logService.save(auditTrailLog);
    }

    public QuantitativeAssess get(String cid) {
        try {
            Optional<QuantitativeAssess> entityOpt = this.dao.findByCid(cid);
            // No match gives null, and lookup errors caught below also give null, so callers
            // cannot tell the two cases apart.
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

}
