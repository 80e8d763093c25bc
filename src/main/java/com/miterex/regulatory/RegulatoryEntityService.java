/*
 * Keeps each corporate record's regulatory entities as a set that is replaced as a whole. save
 * deletes every stored entry for the first element's GeneralInfo, writes one audit entry from that
 * element, then saves the full list. list builds a GeneralInfo holding only the corporate id and
 * queries by it.
 */
package com.miterex.regulatory;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RegulatoryEntityService {
    @Autowired
    private RegulatoryEntityRepo regulatoryEntityRepo;
    @Autowired
    private AuditTrailLogService logService;

    /**
     * The delete, the audit write and the re-insert share one transaction, so they commit or roll
     * back together.
     */
    @Transactional
    public List<RegulatoryEntityUpdated> save(List<RegulatoryEntityUpdated> regulatoryEntities) {
        if (regulatoryEntities.size() > 0) {
            // Only the first element's GeneralInfo is used, so entries stored under any other
            // corporate record keep their old rows.
            regulatoryEntityRepo.deleteByGeneralInfo(regulatoryEntities.get(0).getGeneralInfo());

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(regulatoryEntities.get(0).getCreatedDate());
            auditTrailLog.setUserId(regulatoryEntities.get(0).getCreatedBy());
            auditTrailLog.setTapName("Regulatory");
            auditTrailLog.setGeneralInfo(regulatoryEntities.get(0).getGeneralInfo());
            // The audit snapshot is the whole list's toString, which includes every child.
            auditTrailLog.setDetailDoc(regulatoryEntities.toString());
            logService.save(auditTrailLog);
        }

        // For an empty list this saves nothing and returns an empty list.
        return regulatoryEntityRepo.saveAll(regulatoryEntities);
    }

    public List<RegulatoryEntityUpdated> list(int gid) {
        // An unknown gid simply yields an empty list.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return regulatoryEntityRepo.findByGeneralInfo(generalInfo);
    }
}
