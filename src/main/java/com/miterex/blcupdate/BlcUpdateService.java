/*
 * Replaces a corporate's BLC update rows as a whole: save deletes every row for the first
 * element's GeneralInfo, writes an audit trail entry, then inserts the posted list, all in one
 * transaction. findByGenInfo reads the rows back for a corporate id.
 */
package com.miterex.blcupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BlcUpdateService {

    @Autowired
    private BlcUpdateRepository repository;

    @Autowired
    private AuditTrailLogService logService;


    @Transactional
    public List<BlcUpdate> save(List<BlcUpdate> blcUpdates) {
        // An empty list skips both the delete and the audit entry.
        if(blcUpdates.size()>0){
            // All elements are assumed to share the first element's GeneralInfo; rows for any
            // other corporate in the list are saved, but that corporate's old rows stay.
            repository.deleteByGeneralInfo(blcUpdates.get(0).getGeneralInfo());

            // The audit entry takes its creator and date from the first element and the whole
            // list's toString as detail, tagged BLC.
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(blcUpdates.get(0).getCreatedDate());
            auditTrailLog.setUserId(blcUpdates.get(0).getCreatedBy());
            auditTrailLog.setTapName("BLC");
            auditTrailLog.setGeneralInfo(blcUpdates.get(0).getGeneralInfo());
            auditTrailLog.setDetailDoc(blcUpdates.toString());
            logService.save(auditTrailLog);

        }
        return repository.saveAll(blcUpdates);
    }

    /**
     * Builds a transient GeneralInfo carrying only the corporate id, which the derived query uses
     * to match the link without loading the record.
     */
    public List<BlcUpdate> findByGenInfo(int gid) {
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repository.findByGeneralInfo(generalInfo);
    }
}
