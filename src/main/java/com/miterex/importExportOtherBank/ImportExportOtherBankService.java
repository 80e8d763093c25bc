/*
 * Replaces and reads the import/export other-bank entities of a corporate. save deletes every
 * existing entity of the corporate named by the first posted item, inserts the posted list in the
 * same transaction, and logs one audit entry per saved entity; get returns the corporate's
 * entities inside a wrapper.
 */
package com.miterex.importExportOtherBank;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ImportExportOtherBankService {

    @Autowired
    private ImportExportOtherBankDao importExportOtherBankDao;

    @Autowired
    private AuditTrailLogService logService;

    @Transactional
    public ImportExportOtherBankWrapper save(ImportExportOtherBankWrapper reqEntity){
        try {
            // A missing or empty list is rejected before anything is deleted, so such a request
            // can't clear a corporate's records.
            if (reqEntity.getGetImportExportOtherBank() == null || reqEntity.getGetImportExportOtherBank().isEmpty()) {
                throw new RuntimeException("No Import Export Other Bank found in request");
            }

            // Only the first item's corporate decides what is deleted; the other items are saved
            // with whatever GeneralInfo they carry. Example: posting items for corporates 7 and 9
            // deletes only corporate 7's old rows.
            GeneralInfo generalInfo = reqEntity.getGetImportExportOtherBank().get(0).getGeneralInfo();

            if (generalInfo == null) {
                throw new RuntimeException("GeneralInfo is null for the given request");
            }

            // Replace all existing records of this corporate with the requested ones
            importExportOtherBankDao.deleteByGeneralInfo(generalInfo);

            // Save list and update audit trails
            List<ImportExportOtherBankEntity> savedEntities = importExportOtherBankDao.saveAll(reqEntity.getGetImportExportOtherBank());

            this.saveAuditTrailList(savedEntities);

            return new ImportExportOtherBankWrapper(savedEntities);

        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            // Rethrowing the unchecked exception makes the Spring transaction roll back, so the
            // delete is undone if the insert or an audit write fails.
            throw e;
        }
    }


    private void saveAuditTrailList(List<ImportExportOtherBankEntity> savedEntities) {
        for (ImportExportOtherBankEntity entity : savedEntities) {
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Import Export Other Bank");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            auditTrailLog.setDetailDoc(entity.toString());
            logService.save(auditTrailLog);
        }
    }

    
    public ImportExportOtherBankWrapper get(Integer cid){
        try {
            // A new GeneralInfo holding only cid serves as the query argument.
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(cid);

            List<ImportExportOtherBankEntity> entities = importExportOtherBankDao.findByGeneralInfo(generalInfo);

            return new ImportExportOtherBankWrapper(entities);

        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }

        return null;
    }
}
