/*
 * Applies a batch of management edits in one transaction: listed parents and their children are
 * deleted, the submitted records are saved with their cascaded children, and one audit log row is
 * written per saved record. Reads return every record of a corporate, or null on any failure.
 */
package com.miterex.detailsOfManagement;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DetailsOfManagementService {

    @Autowired
    private DetailsOfManagementDao detailsOfManagementDao;
    @Autowired
    private DetailsOfManagementChildDao detailsOfManagementChildDao;
    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public DetailsOfManagementReq save(DetailsOfManagementReq reqEntity) {
        try {
            if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) { // remove records marked for deletion
                deleteData(reqEntity.getToBeDeletedIds());
            }
            // saveAll inserts records without an id and merges those that have one; a null list
            // here throws and rolls everything back.
            List<DetailsOfManagement> savedEntities = detailsOfManagementDao.saveAll(reqEntity.getDetailsOfManagements());
            saveAuditTrailList(savedEntities);
            return new DetailsOfManagementReq(savedEntities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Rethrowing unchecked lets Spring roll back the deletes and saves already done in
            // this transaction.
            throw new RuntimeException(e);
        }
    }

    private void deleteData(List<Long> toBeDeletedIds) {
        // Children go first since their rows point at the parents through
        // details_of_management_id.
        detailsOfManagementChildDao.deleteAllByIds(toBeDeletedIds);
        detailsOfManagementDao.deleteAllByIds(toBeDeletedIds);
    }

    private void saveAuditTrailList(List<DetailsOfManagement> savedEntities) {
        for (DetailsOfManagement entity : savedEntities) {
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            // One audit row per saved record, stamped with that record's createdDate and createdBy
            // rather than the current time or user.
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Details Of Management");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
        }
    }

    public DetailsOfManagementReq get(Integer cid) {
        try {
            List<DetailsOfManagement> entities = detailsOfManagementDao.findAllByCorporateId(cid);
            return new DetailsOfManagementReq(entities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
