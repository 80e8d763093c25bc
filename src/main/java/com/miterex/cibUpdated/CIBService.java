/*
 * Saves a corporate's CIB list by replacing it: every row tied to the first element's GeneralInfo
 * is deleted, an audit entry describing the new list is written, then all rows are saved. It also
 * reads rows by corporate id. The first element's corporate, creator and date stand for the whole
 * list.
 */
package com.miterex.cibUpdated;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CIBService {
    @Autowired
    private CIBRepository cibRepository;
    @Autowired
    private AuditTrailLogService logService;
    @Transactional
    public List<CIB> save(List<CIB> cibs) {
        try{
            // An empty list skips the delete and the log, and saveAll then saves nothing.
            if (cibs.size()>0)
            {
                // Replace the existing records of this corporate and log the change
                cibRepository.deleteByGeneralInfo(cibs.get(0).getGeneralInfo());
                AuditTrailLog auditTrailLog = new AuditTrailLog();
                auditTrailLog.setCreatedDate(cibs.get(0).getCreatedDate());
                auditTrailLog.setUserId(cibs.get(0).getCreatedBy());
                auditTrailLog.setTapName("CIB");
                auditTrailLog.setGeneralInfo(cibs.get(0).getGeneralInfo());
                auditTrailLog.setDetailDoc(cibs.toString());
                logService.save(auditTrailLog);


            }

        }catch (Exception e){e.printStackTrace();}
        // Runs even when the delete or the log step threw, because that exception was caught and
        // printed above.
        return cibRepository.saveAll(cibs);
    }

    public List<CIB> listByGenInfo(int gid) {
        // A transient GeneralInfo carrying only the corporate id serves as the query parameter for
        // the relation.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return cibRepository.findByGeneralInfo(generalInfo);
    }
}
