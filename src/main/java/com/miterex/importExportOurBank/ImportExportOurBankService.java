/*
 * Replaces and reads one corporate's import/export records. save deletes every stored record for
 * the GeneralInfo of the first request item, saves the request list in their place, then writes
 * one audit log per saved record, all in one transaction. Any failure rolls the whole transaction
 * back and returns null. get builds a GeneralInfo from the corporate id and returns that
 * corporate's records in a wrapper.
 */
package com.miterex.importExportOurBank;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class ImportExportOurBankService {

    @Autowired
    private ImportExportOurBankDao importExportOurBankDao;

    @Autowired
    private AuditTrailLogService logService;


    @Transactional
    public ImportExportOurBankWrapper save(ImportExportOurBankWrapper reqEntity) {
        try {
            if (reqEntity.getGetImportExportOurBank() == null || reqEntity.getGetImportExportOurBank().isEmpty()) {
                throw new RuntimeException("No Import Export Other Bank found in request");
            }

            // Only the first item's GeneralInfo decides what is deleted, so items linked to
            // another corporate are saved without clearing that corporate's old rows.
            GeneralInfo generalInfo = reqEntity.getGetImportExportOurBank().get(0).getGeneralInfo();

            if (generalInfo == null) {
                throw new RuntimeException("GeneralInfo is null for the given request");
            }

            // The delete runs before saveAll so the request replaces the old set instead of adding
            // to it; the removal cascades to the child rows.
            importExportOurBankDao.deleteByGeneralInfo(generalInfo);

            List<ImportExportOurBankEntity> savedEntities = importExportOurBankDao.saveAll(reqEntity.getGetImportExportOurBank());

            saveAuditTrailList(savedEntities);

            return new ImportExportOurBankWrapper(savedEntities);

        } catch (Exception e) {
            // Because the exception is caught here, the rollback has to be marked by hand, or the
            // earlier delete would commit.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }


    private void saveAuditTrailList(List<ImportExportOurBankEntity> savedEntities) {
        for (ImportExportOurBankEntity entity : savedEntities) {
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(entity.getCreatedDate());
            auditTrailLog.setUserId(entity.getCreatedBy());
            auditTrailLog.setTapName("Import Export Our Bank");
            auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
            // Lombok's toString includes the child list, so the stored snapshot shows every child
            // row.
            auditTrailLog.setDetailDoc(entity.toString());

            logService.save(auditTrailLog);
        }
    }

    public ImportExportOurBankWrapper get(Integer cid) {
        try {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(cid);
            List<ImportExportOurBankEntity> entities = importExportOurBankDao.findByGeneralInfo(generalInfo);
            return new ImportExportOurBankWrapper(entities);
        } catch(Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
