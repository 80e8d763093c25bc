/*
 * Replaces and reads a corporate's financial statement records, logging each replacement to the
 * audit trail. save deletes every stored record for the first item's GeneralInfo, writes one audit
 * entry, then saves the whole list. list queries with a GeneralInfo that carries only the
 * corporate id.
 */
package com.miterex.ngoBusPerforFinanStat;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class NgoBusPerforFinanStatService {
    @Autowired
    private NgoBusPerforFinanStatRepo repo;
    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public List<NgoBusPerforFinanStat> save(List<NgoBusPerforFinanStat> list) {
        // An empty list skips both the delete and the audit entry.
        if(list.size()>0) {
            // Only the first item's GeneralInfo is cleared, so items carrying a different
            // GeneralInfo are added without their old rows being removed.
            repo.deleteByGeneralInfo(list.get(0).getGeneralInfo());

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            // The audit date and user are taken from the first item only.
            auditTrailLog.setCreatedDate(list.get(0).getCreatedDate());
            auditTrailLog.setUserId(list.get(0).getCreatedBy());
            auditTrailLog.setTapName("NGO Business Performance Financial Statements");
            auditTrailLog.setGeneralInfo(list.get(0).getGeneralInfo());
            // The detail holds the list's Lombok-generated toString, which prints every field of
            // every item.
            auditTrailLog.setDetailDoc(list.toString());

            logService.save(auditTrailLog);
        }
        return repo.saveAll(list);
    }

    public List<NgoBusPerforFinanStat> list(int gid){
        // A new GeneralInfo with only corporateId set serves as the query key.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repo.findByGeneralInfo(generalInfo);
    }
}
