/*
 * Records an audit trail entry for a posted batch of import performance rows, then passes the
 * batch to the repository, which replaces the corporate's stored rows; reads go straight to the
 * repository.
 */
package com.miterex.importperformancefortrading;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImportPerormanceForTradingService {
    @Autowired
    private ImportPerormanceForTradingRepository repository;
    @Autowired
    private AuditTrailLogService logService;

    public void save(List<ImportPerormanceForTrading> obj) {
        try {
            if (obj.size()>0){
                // The audit entry takes its date, user and corporate from the first row and the
                // whole batch's toString as detail; it is saved before the rows, so it exists even
                // when the repository save returns false.
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                auditTrailLog.setCreatedDate(obj.get(0).getCreatedDate());
                auditTrailLog.setUserId(obj.get(0).getCreatedBy());
                auditTrailLog.setTapName("Import performance for Trading");
                auditTrailLog.setGeneralInfo(obj.get(0).getGeneralInfo());
                auditTrailLog.setDetailDoc(obj.toString());
                logService.save(auditTrailLog);
            }

            repository.save(obj);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new PersistentObjectException(ex.getCause() != null ? ex.getCause().toString() : ex.toString());
        }
    }
    public List<ImportPerormanceForTrading> list(Integer id){
        return repository.findAllByLoanId(id);
    }
}
