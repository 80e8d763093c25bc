/*
 * Replaces and reads FDBP header records for one corporate. save deletes every header linked to
 * the first element's GeneralInfo, writes an audit entry built from that element, then saves the
 * whole list, all in one transaction. list queries headers by corporate id.
 */
package com.miterex.fdbpUpdated;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class FdbpUpdatedService {
    @Autowired
    private FdbpUpdatedRepo repo;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public boolean save(List<FdbpUpdated> updatedList){
        // On any exception the trace is printed, the transaction is marked rollback-only so the
        // delete and audit entry are undone, and false is returned.
        try {
            // On an empty list nothing is deleted or logged, saveAll stores nothing and the method
            // still returns true.
            if(updatedList.size()>0) {
                // delete previous data first
                repo.deleteByGeneralInfo(updatedList.get(0).getGeneralInfo());

                // add data in log table...
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                auditTrailLog.setCreatedDate(updatedList.get(0).getCreatedDate());
                auditTrailLog.setUserId(updatedList.get(0).getCreatedBy());
                auditTrailLog.setTapName("FDBP");
                auditTrailLog.setGeneralInfo(updatedList.get(0).getGeneralInfo());
                auditTrailLog.setDetailDoc(updatedList.toString());
                logService.save(auditTrailLog);
            }
            // save updated data...
            repo.saveAll(updatedList);
            return true;
        }catch (Exception e) {e.printStackTrace(); TransactionAspectSupport.currentTransactionStatus().setRollbackOnly(); return false;}
    }

    public List<FdbpUpdated> list(int gid){
        // This transient GeneralInfo carries only the corporate id, and the query matches headers
        // through it.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repo.findByGeneralInfo(generalInfo);
    }
}
