/*
 * Replaces a corporate's constitution entries and writes an audit record, and reads entries back
 * by corporate id. save runs in one transaction: it deletes the old rows, logs the new list, then
 * saves it.
 */
package com.miterex.constitutionUpdated;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ConstitutionUpdatedService {

    @Autowired
    private ConstitutionUpdatedRepo repo;
    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public List<ConstitutionUpdated> save(List<ConstitutionUpdated> updatedList) {
        // On an empty list nothing is deleted or logged, and saveAll returns an empty list.
        if (updatedList.size() > 0) {
            // Old rows go first, so a resave replaces rather than appends; the corporate is taken
            // from the first element.
            repo.deleteByGeneralInfo(updatedList.get(0).getGeneralInfo());
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(updatedList.get(0).getCreatedDate());
            auditTrailLog.setUserId(updatedList.get(0).getCreatedBy());
            auditTrailLog.setTapName("Constitution");
            auditTrailLog.setGeneralInfo(updatedList.get(0).getGeneralInfo());
            // The detail is the list's toString, which includes every child and the GeneralInfo.
            auditTrailLog.setDetailDoc(updatedList.toString());
            logService.save(auditTrailLog);
        }
        return repo.saveAll(updatedList);
    }

    List<ConstitutionUpdated> list(int gid) {
        // A new GeneralInfo with only its corporate id set is passed as the query parameter.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repo.findByGeneralInfo(generalInfo);
    }
}
