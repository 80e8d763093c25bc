/*
 * Stores and fetches the single signature setup kept per general-info record and report category.
 * Saving first deletes any existing row for that pair inside one transaction, so each pair ends up
 * with one row.
 */
package com.miterex.Settings.reportSignatureEntity;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReportSignatureEntityService {
    
    @Autowired
    private ReportSignatureEntityRepo reportSignatureEntityRepo;
    
    @Transactional
    public ReportSignatureEntity save(ReportSignatureEntity reportSignatureEntity) {
        
        reportSignatureEntityRepo.deleteByGeneralInfoAndReportCategory(reportSignatureEntity.getGeneralInfo(),reportSignatureEntity.getReportCategory() );
        return reportSignatureEntityRepo.save(reportSignatureEntity);
    }
    
    public ReportSignatureEntity findByGeneralId(int gid, String reportCategory) {
        // Only the corporate id is set; the object serves purely as the query argument, so no full
        // general-info record is loaded.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return reportSignatureEntityRepo.findByGeneralInfoAndReportCategory(generalInfo, reportCategory);
    }
}
