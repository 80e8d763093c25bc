/*
 * Saves the proposed land and building entries of one corporate record as a full replacement,
 * writing one audit entry per save, and lists them back by corporate id.
 */
package com.miterex.proposedSecurity.psLandBuildingUpdated;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PSLandBuildingUpdatedService {
    @Autowired
    private PSLandBuildingUpdatedRepo updatedRepo;
    @Autowired
    private AuditTrailLogService logService;
    @Transactional
    public List<PSLandBuildingUpdated> save(List<PSLandBuildingUpdated> updatedList) {
        // The whole list is taken to belong to one GeneralInfo: only the first element's link is
        // used to delete the old rows and to fill the audit entry. An empty list skips both steps,
        // and saveAll then stores nothing.
        if (updatedList.size()>0) {
            updatedRepo.deleteByGeneralInfo(updatedList.get(0).getGeneralInfo());
            //===================audit===================
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(updatedList.get(0).getCreatedDate());
            auditTrailLog.setUserId(updatedList.get(0).getCreatedBy());
            auditTrailLog.setTapName("Proposed Land & Building");
            auditTrailLog.setGeneralInfo(updatedList.get(0).getGeneralInfo());
            auditTrailLog.setDetailDoc(updatedList.toString());
            logService.save(auditTrailLog);
        }
        return updatedRepo.saveAll(updatedList);
    }

    /**
     * Builds a GeneralInfo holding only the given id and passes it as the argument of the derived
     * query.
     */
    public List<PSLandBuildingUpdated> list(int gid) {
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return updatedRepo.findByGeneralInfo(generalInfo);
    }
}
