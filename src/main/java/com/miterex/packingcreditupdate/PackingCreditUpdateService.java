/*
 * Replaces one corporate's packing credit updates in a single transaction: it deletes the existing
 * records, writes one audit trail entry and then saves the new list. It also looks records up by
 * corporate id.
 */
package com.miterex.packingcreditupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PackingCreditUpdateService {

    @Autowired
    private PackingCreditUpdateRepository repository;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public List<PackingCreditUpdate> save(List<PackingCreditUpdate> packingCreditUpdates) {

        // With an empty list, nothing is deleted or logged and saveAll returns an empty list.
        if (packingCreditUpdates.size() > 0) {
            // Clearing the first element's corporate before saveAll makes the call replace that
            // corporate's records rather than add to them.
            repository.deleteByGeneralInfo(packingCreditUpdates.get(0).getGeneralInfo());
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(packingCreditUpdates.get(0).getCreatedDate());
            auditTrailLog.setUserId(packingCreditUpdates.get(0).getCreatedBy());
            auditTrailLog.setTapName("Packing credit");
            auditTrailLog.setGeneralInfo(packingCreditUpdates.get(0).getGeneralInfo());
            // The whole submitted list, rendered through PackingCreditUpdate.toString, becomes the
            // audit detail.
            auditTrailLog.setDetailDoc(packingCreditUpdates.toString());
            logService.save(auditTrailLog);
        }

        return repository.saveAll(packingCreditUpdates);
    }


    public List<PackingCreditUpdate> findByGenInfo( int gid){
        // Only the corporate id is set on this new GeneralInfo, which serves only as the query
        // parameter.
        GeneralInfo generalInfo= new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repository.findByGeneralInfo(generalInfo);
    }

}
