/*
 * Replaces a corporate's performance records in one transaction: it deletes the old rows, logs an
 * audit entry and saves the new list.
 */
package com.miterex.bnkGntPrmnce;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BnkGntPrmnceService {

    @Autowired
    private BnkGntPrmnceRepository bnkGntPrmnceRepository;

    @Autowired
    private AuditTrailLogService logService;
    @Transactional
    public List<BnkGntPrmnce> save(List<BnkGntPrmnce> bnkGntPrmnces) {

        // An empty list skips the delete and the audit entry, and saveAll then returns an empty
        // list.
        if(bnkGntPrmnces.size() > 0){

            // Only the first element's GeneralInfo is cleared, so every element is expected to
            // share it; the cascade also deletes the old children.
            bnkGntPrmnceRepository.deleteByGeneralInfo(bnkGntPrmnces.get(0).getGeneralInfo());

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(bnkGntPrmnces.get(0).getCreatedDate());
            auditTrailLog.setUserId(bnkGntPrmnces.get(0).getCreatedBy());
            auditTrailLog.setTapName("BG performance");
            auditTrailLog.setGeneralInfo(bnkGntPrmnces.get(0).getGeneralInfo());
            auditTrailLog.setDetailDoc(bnkGntPrmnces.toString());
            logService.save(auditTrailLog);
        }

        return bnkGntPrmnceRepository.saveAll(bnkGntPrmnces);
    }

    List<BnkGntPrmnce> findByGenInfo(int gid){
        // Only the corporate id is set on this unsaved object before the query uses it.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return bnkGntPrmnceRepository.findByGeneralInfo(generalInfo);
    }
}
