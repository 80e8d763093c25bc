/*
 * Saves an assessment list as a full replacement for one corporate record and writes an audit
 * entry. It also reads lists back by corporate id. In save, the delete and saveAll run in the same
 * transaction, so an exception rolls back the delete.
 */
package com.miterex.assessmentOfCreditUpdated;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AssessmentOfCreditUpdatedService {
    @Autowired
    private AssessmentOfCreditUpdatedRepo assessmentOfCreditUpdatedRepo;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public List<AssessmentOfCreditUpdated> save(List<AssessmentOfCreditUpdated> updatedList) {
        // An empty list skips the delete and the audit entry; saveAll then stores nothing and
        // returns an empty list.
        if (updatedList.size() > 0) {
            // Only the first element's corporate record is cleared, so every element is expected
            // to share it.
            assessmentOfCreditUpdatedRepo.deleteByGeneralInfo(updatedList.get(0).getGeneralInfo());

            //record audit trail log
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(updatedList.get(0).getCreatedDate());
            auditTrailLog.setUserId(updatedList.get(0).getCreatedBy());
            auditTrailLog.setTapName("Assessment of credit");
            auditTrailLog.setGeneralInfo(updatedList.get(0).getGeneralInfo());
            // The detail text is the Lombok toString of the whole submitted list, children
            // included.
            auditTrailLog.setDetailDoc(updatedList.toString());

            logService.save(auditTrailLog);
        }
        return assessmentOfCreditUpdatedRepo.saveAll(updatedList);
    }

    public List<AssessmentOfCreditUpdated> list(int gid) {
        // An unsaved GeneralInfo holding only the corporate id serves as the query parameter
        // instead of a loaded row.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return assessmentOfCreditUpdatedRepo.findByGeneralInfo(generalInfo);
    }
}
