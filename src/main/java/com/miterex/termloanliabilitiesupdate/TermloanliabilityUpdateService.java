/*
 * Replaces the whole set of term loan rows for one GeneralInfo. save deletes the existing rows,
 * records an audit entry, then inserts the given list, all in one transaction, and findByGenInfo
 * reads the rows back by corporate id.
 */
package com.miterex.termloanliabilitiesupdate;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TermloanliabilityUpdateService {


    @Autowired
    private TermloanliabilityUpdateRepository repository;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * Only the first element's GeneralInfo, creator and date are read, so every element is
     * expected to share that GeneralInfo; the delete and insert commit or roll back together.
     */
    @Transactional
    public List<TermloanliabilityUpdate> save(List<TermloanliabilityUpdate> termloanliabilityUpdates){
        // An empty list skips the delete and the audit entry, and saveAll then has nothing to
        // insert.
        if(termloanliabilityUpdates.size() > 0) {
            repository.deleteByGeneralInfo(termloanliabilityUpdates.get(0).getGeneralInfo());
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(termloanliabilityUpdates.get(0).getCreatedDate());
            auditTrailLog.setUserId(termloanliabilityUpdates.get(0).getCreatedBy());
            auditTrailLog.setTapName("Term loan");
            auditTrailLog.setGeneralInfo(termloanliabilityUpdates.get(0).getGeneralInfo());
            auditTrailLog.setDetailDoc(termloanliabilityUpdates.toString());
            logService.save(auditTrailLog);
        }
        return repository.saveAll(termloanliabilityUpdates);
    }

    public List<TermloanliabilityUpdate> findByGenInfo(int gid){
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repository.findByGeneralInfo(generalInfo);
    }
}
