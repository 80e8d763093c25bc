/*
 * Keeps a corporate's down payments as one list that is replaced as a whole. save deletes the
 * stored rows for the first element's corporate, logs one audit entry and then saves the new list,
 * all in one transaction. getGenInfoWise reads the list back by corporate id.
 */
package com.miterex.downPayment;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class DownPaymentService {

    @Autowired
    private DownPaymentRepository downPaymentRepository;
    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public boolean save(List<DownPayment> downPayments){
        try{
            // With an empty list, nothing is deleted or logged and saveAll stores nothing, so the
            // call still returns true.
            if(downPayments.size() > 0){
                // Replace all existing down payments of this corporate
                GeneralInfo generalInfo = new GeneralInfo();
                generalInfo.setCorporateId(downPayments.get(0).getGeneralInfo().getCorporateId());
                // Only the corporate id is copied into a fresh GeneralInfo, which serves purely as
                // the filter value for the delete.
                downPaymentRepository.deleteAllByGeneralInfo(generalInfo);

                AuditTrailLog auditTrailLog = new AuditTrailLog();
                auditTrailLog.setCreatedDate(downPayments.get(0).getCreatedDate());
                auditTrailLog.setUserId(downPayments.get(0).getCreatedBy());
                auditTrailLog.setTapName("Down Payment");
                auditTrailLog.setGeneralInfo(downPayments.get(0).getGeneralInfo());
                auditTrailLog.setDetailDoc(downPayments.toString());
                logService.save(auditTrailLog);
            }
            downPaymentRepository.saveAll(downPayments);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            // The exception is swallowed, so marking rollback-only is what undoes the delete when
            // a later step fails.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }

    }

    public List<DownPayment> getGenInfoWise(int cid){
        // For cid 7, a GeneralInfo with corporateId 7 is built and every down payment linked to it
        // is returned.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        return downPaymentRepository.findByGeneralInfo(generalInfo);
    }
}
