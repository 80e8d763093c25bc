/*
 * Saves and loads party liability records. save runs in one Spring transaction. It first deletes
 * children and then parents for any given ids, then calls saveAll on the submitted records with
 * their cascading children, and finally writes one audit log entry per saved record. Any exception
 * is rethrown as a RuntimeException, which rolls back the whole transaction, including the
 * deletes. get returns every record for a corporate id, or null if the lookup throws.
 */
package com.miterex.existingLiabilitiesOfParty;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExistingLiabilitiesOfPartyService {

    @Autowired
    private ExistingLiabilitiesOfPartyDao dao;

    @Autowired
    private ExistingLiabilitiesOfPartyChildDao childDao;

    @Autowired
    private AuditTrailLogService logService;


    @Transactional
    public ExistingLiabilitiesOfPartyWrapper save(ExistingLiabilitiesOfPartyWrapper reqEntity) {
        try {
            // A null or empty delete list skips the delete step entirely, so the bulk queries
            // never receive an empty IN list.
            if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) {
                deleteData(reqEntity.getToBeDeletedIds());
            }

            // Records with a null id are inserted and records with an id are merged. The cascade
            // on childList writes their children, and orphanRemoval drops any child missing from a
            // submitted list.
            List<ExistingLiabilitiesOfParty> savedEntities = dao.saveAll(reqEntity.getExistingLiabilitiesOfParties());
            saveAuditTrailList(savedEntities);

            return new ExistingLiabilitiesOfPartyWrapper(savedEntities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Children are deleted first because the parent delete is a bulk query that does not cascade.
     * The same ids work for both deletes because child rows are keyed by their parent's id.
     */
    private void deleteData(List<Long> toBeDeletedIds) {
        childDao.deleteAllByIds(toBeDeletedIds);
        dao.deleteAllByIds(toBeDeletedIds);
    }

    /**
     * Writes one log entry per saved record, using that record's createdDate, createdBy, corporate
     * link and toString text under a fixed tab name.
     */
    private void saveAuditTrailList(List<ExistingLiabilitiesOfParty> savedEntities) {
        for (ExistingLiabilitiesOfParty entity : savedEntities) {
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Existing liabilities of Party/Party's Sister/Allied Concern");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
        }
    }

    /**
     * Unlike save, this method is not annotated as transactional in this class.
     */
    public ExistingLiabilitiesOfPartyWrapper get(Integer cid) {
        try {
            List<ExistingLiabilitiesOfParty> entities = dao.findAllByCorporateId(cid);
            return new ExistingLiabilitiesOfPartyWrapper(entities);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        // Reached only after an exception, so callers get null rather than an error.
        return null;
    }
}
