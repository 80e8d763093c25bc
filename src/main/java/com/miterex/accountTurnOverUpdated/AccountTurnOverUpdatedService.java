/*
 * Saves turnover records as a full replacement for one GeneralInfo and writes an audit log entry
 * in the same transaction, so the delete, log and insert commit or roll back together; it also
 * reads records back by gid.
 */
package com.miterex.accountTurnOverUpdated;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AccountTurnOverUpdatedService {
    @Autowired private AccountTurnOverUpdatedRepo accountTurnOverUpdatedRepo;
    @Autowired private AuditTrailLogService logService;
    @Transactional
    public List<AccountTurnOverUpdated> save(List<AccountTurnOverUpdated> turnOverUpdateds){
        // Only the first element's GeneralInfo is cleared, so the posted records are expected to
        // share one GeneralInfo.
        if(turnOverUpdateds.size() > 0){
            accountTurnOverUpdatedRepo.deleteByGeneralInfo(turnOverUpdateds.get(0).getGeneralInfo());

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            // Audit date, user and GeneralInfo come from the first record; the detail text is the
            // whole list's toString, including each record's children.
            auditTrailLog.setCreatedDate(turnOverUpdateds.get(0).getCreatedDate());
            auditTrailLog.setUserId(turnOverUpdateds.get(0).getCreatedBy());
            auditTrailLog.setTapName("Account Turnover");
            auditTrailLog.setGeneralInfo(turnOverUpdateds.get(0).getGeneralInfo());
            auditTrailLog.setDetailDoc(turnOverUpdateds.toString());
            logService.save(auditTrailLog);
        }

        // Runs after the old records were removed and returns the saved entities.
        return accountTurnOverUpdatedRepo.saveAll(turnOverUpdateds);
    }

    public List<AccountTurnOverUpdated> findByGenInfo(int gid) {
        // Only corporateId is set on this unsaved GeneralInfo; it serves as the query's match
        // value and nothing is loaded for it first.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return accountTurnOverUpdatedRepo.findByGeneralInfo(generalInfo);
    }
}
