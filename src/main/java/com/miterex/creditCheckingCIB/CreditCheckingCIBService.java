/*
 * Replaces the CIB headers of a corporate record in one transaction, and lists them by corporate
 * id. Saving takes the corporate link, creator and date from the first list item only. It deletes
 * everything stored under that link, logs the full list to the audit trail, then inserts the list.
 */
package com.miterex.creditCheckingCIB;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class CreditCheckingCIBService {

    @Autowired
    private CreditCheckingCIBRepo creditCheckingCIBRepo;
    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public boolean save(List<CreditCheckingCIB> cibList) {
        try {
            // An empty list skips the delete and the audit, and saveAll then receives nothing, so
            // nothing changes.
            if(cibList.size()>0){
                // Rows are deleted only under the first item's GeneralInfo, whatever the other
                // items carry.
                creditCheckingCIBRepo.deleteByGeneralInfo(cibList.get(0).getGeneralInfo());
                AuditTrailLog auditTrailLog=new AuditTrailLog();
                auditTrailLog.setCreatedDate(cibList.get(0).getCreatedDate());
                auditTrailLog.setUserId(cibList.get(0).getCreatedBy());
                auditTrailLog.setTapName("CIB Info");
                auditTrailLog.setGeneralInfo(cibList.get(0).getGeneralInfo());
                auditTrailLog.setDetailDoc(cibList.toString());
                logService.save(auditTrailLog);
            }
            creditCheckingCIBRepo.saveAll(cibList);
        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception is caught and not rethrown, so the transaction is marked rollback-only
            // here; otherwise the delete would still commit.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
        return true;
    }

    /**
     * A GeneralInfo carrying only the id is enough, because the derived query compares it by
     * identifier.
     */
    public List<CreditCheckingCIB> list(int gid) {
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return creditCheckingCIBRepo.findByGeneralInfo(generalInfo);
    }
}
