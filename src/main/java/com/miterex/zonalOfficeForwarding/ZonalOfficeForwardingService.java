/*
 * Saves zonal office forwarding records, one per general info id, and reads them back. The save
 * path updates an existing record when one is found for that id, then writes an audit trail entry
 * in the same transaction. If any step fails, including a missing GeneralInfo while auditing, the
 * transaction is marked rollback-only and null is returned.
 */
package com.miterex.zonalOfficeForwarding;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;
import com.miterex.general.GeneralInfoService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class ZonalOfficeForwardingService {

    @Autowired
    private ZonalOfficeForwardingDao dao;

    @Autowired
    private AuditTrailLogService logService;

    @Autowired
    private GeneralInfoService generalInfoService;

    @Transactional
    public ZonalOfficeForwarding save(ZonalOfficeForwarding reqEntity) {
        try {
            // A request without an id takes the id of the record already stored under the same
            // general info id (looked up through findByCid), so dao.save updates that row instead
            // of inserting a second one.
            if (reqEntity.getId() == null)
                this.dao.findByCid(reqEntity.getGeneralInfoId()).ifPresent(saved -> reqEntity.setId(saved.getId()));
            ZonalOfficeForwarding savedEntity = this.dao.save(reqEntity);
            saveAuditTrail(savedEntity);
            return savedEntity;
        } catch (Exception e) {
            // The exception is caught here, so the transaction would otherwise commit; this flag
            // undoes the saved record when auditing fails.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    private void saveAuditTrail(ZonalOfficeForwarding reqEntity) {
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        auditTrailLog.setTapName("Zonal Office Forwarding");
        GeneralInfo generalInfo = this.generalInfoService.findById(reqEntity.getGeneralInfoId());
        // This exception reaches save's catch block, which rolls back the forwarding record as
        // well.
        if (generalInfo == null) throw new RuntimeException("GeneralInfo not found Zonal Office Forwarding");
        auditTrailLog.setGeneralInfo(generalInfo);
        auditTrailLog.setDetailDoc(reqEntity.toString());
        this.logService.save(auditTrailLog);
    }

    public ZonalOfficeForwarding get(String cid) {
        try {
            Optional<ZonalOfficeForwarding> entityOpt = this.dao.findByCid(cid);
            // A missing record and a lookup error both yield null, so callers cannot tell them
            // apart.
            return entityOpt.orElse(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }


}
