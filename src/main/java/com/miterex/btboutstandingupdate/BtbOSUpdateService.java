/*
 * Saves a list of batches by deleting the earlier rows linked to the first batch's GeneralInfo,
 * logging an audit entry, and then inserting the list. All of these steps run in one transaction,
 * so a failure rolls back the deletion as well.
 */
package com.miterex.btboutstandingupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BtbOSUpdateService {

    @Autowired
    private BtbOSUpdateRepository repository;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public List<BtbOSUpdate> save(List<BtbOSUpdate> btbOSUpdates){
        // Replace the corporate's previous entries and record the change in the audit trail
        if (btbOSUpdates.size()>0){
            // Only the first element's GeneralInfo is used, so all batches in one call are
            // expected to share it. An empty list skips both the deletion and the log.
            repository.deleteByGeneralInfo(btbOSUpdates.get(0).getGeneralInfo());
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            // Created date and user come from the first batch's inherited BaseInfo fields.
            auditTrailLog.setCreatedDate(btbOSUpdates.get(0).getCreatedDate());
            auditTrailLog.setUserId(btbOSUpdates.get(0).getCreatedBy());
            auditTrailLog.setTapName("BTB");
            auditTrailLog.setGeneralInfo(btbOSUpdates.get(0).getGeneralInfo());
            // Stores the list's toString, which joins each batch's toString and, through it, every
            // child's.
            auditTrailLog.setDetailDoc(btbOSUpdates.toString());
            logService.save(auditTrailLog);
        }

        // Runs after the deletion inside the same transaction. An empty list returns an empty
        // result.
        return repository.saveAll(btbOSUpdates);
    }

    List<BtbOSUpdate> findByGenInfo(int gid){
        // A new, unsaved GeneralInfo with only corporateId set serves as the query value, so the
        // match depends on that one field.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);

        return repository.findByGeneralInfo(generalInfo);
    }
}
