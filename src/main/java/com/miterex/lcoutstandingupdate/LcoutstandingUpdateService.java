/*
 * Saves a corporate's LC outstanding updates as a full replacement and lists them by corporate id.
 * save runs in one transaction: it deletes all existing updates of the first element's
 * GeneralInfo, writes an audit trail entry describing the new batch, then saves the whole list.
 */
package com.miterex.lcoutstandingupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LcoutstandingUpdateService {

    @Autowired
    private LcoutstandingUpdateRepository repository;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public List<LcoutstandingUpdate> save(List<LcoutstandingUpdate> btbOSUpdates) {
        // An empty list skips both the delete and the audit, so it never clears existing updates;
        // saveAll then returns an empty list.
        if(btbOSUpdates.size()>0) {
            // Only the first element's GeneralInfo is used, so every element is taken to belong to
            // that corporate.
            repository.deleteByGeneralInfo(btbOSUpdates.get(0).getGeneralInfo());
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            // Date and user for the audit entry come from the first element's inherited created
            // fields.
            auditTrailLog.setCreatedDate(btbOSUpdates.get(0).getCreatedDate());
            auditTrailLog.setUserId(btbOSUpdates.get(0).getCreatedBy());
            auditTrailLog.setTapName("LC outstanding");
            auditTrailLog.setGeneralInfo(btbOSUpdates.get(0).getGeneralInfo());
            // The detail text is the list's toString, which joins each element's own toString.
            auditTrailLog.setDetailDoc(btbOSUpdates.toString());
            logService.save(auditTrailLog);
        }
        // Runs in the same transaction as the delete, so a failure here also rolls the delete
        // back.
        return repository.saveAll(btbOSUpdates);
    }


    public List<LcoutstandingUpdate> findByGenInfo(int gid) {
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repository.findByGeneralInfo(generalInfo);
    }

}
