/*
 * Saves and reads buildup FDR headers for the controller. save removes any headers listed for
 * deletion, children before headers. It then saves the submitted headers, which cascades to their
 * children, and writes one audit entry per saved header. Any exception in save or get is printed
 * and turned into a null result instead of being rethrown.
 */
package com.miterex.particularsOfBuildupFdr;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParticularsOfBuildupFdrService {

    @Autowired
    private ParticularsOfBuildupFdrDao dao;

    @Autowired
    private ParticularsOfBuildupFdrChildDao childDao;

    @Autowired
    private AuditTrailLogService logService;

    public ParticularsOfBuildupFdrWrapper save(ParticularsOfBuildupFdrWrapper reqEntity) {
        try {
            // An empty id list is skipped, so the IN clauses never run with no values.
            if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) {
                deleteData(reqEntity.getToBeDeletedIds());
            }
            List<ParticularsOfBuildupFdr> savedEntities = dao.saveAll(reqEntity.getEntities());
            saveAuditTrailList(savedEntities);
            return new ParticularsOfBuildupFdrWrapper(savedEntities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    private void deleteData(List<Long> toBeDeletedIds) {
        // Children go first so no detail row is left pointing at a removed header. Both calls take
        // the same header ids.
        childDao.deleteAllByIds(toBeDeletedIds);
        dao.deleteAllByIds(toBeDeletedIds);
    }

    private void saveAuditTrailList(List<ParticularsOfBuildupFdr> savedEntities) {
        for (ParticularsOfBuildupFdr entity : savedEntities) {
            GeneralInfo generalInfo = new GeneralInfo();
            // A corporate id such as "42" becomes 42. A null or non-numeric id throws here, after
            // saveAll has already run, and save catches it and returns null.
            generalInfo.setCorporateId(Integer.valueOf(entity.getCorporateId()));
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Particulars of Buildup FDR(s)");
            auditTrailLog.setGeneralInfo(generalInfo);
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
        }
    }

    public ParticularsOfBuildupFdrWrapper get(String cid) {
        try {
            List<ParticularsOfBuildupFdr> entities = dao.findAllByCorporateId(cid);
            return new ParticularsOfBuildupFdrWrapper(entities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }


}
