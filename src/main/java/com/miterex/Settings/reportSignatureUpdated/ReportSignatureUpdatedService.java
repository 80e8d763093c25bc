/*
 * Service for signature entries that hides soft-deleted rows instead of removing them. Deletion
 * sets the inherited deletion flag and saves the row, and the read methods filter that flag out.
 */
package com.miterex.Settings.reportSignatureUpdated;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReportSignatureUpdatedService {

    @Autowired
    private ReportSignatureUpdateRepo reportSignatureUpdateRepo;

    public ReportSignatureUpdated save(ReportSignatureUpdated reportSignatureUpdated) {

        return reportSignatureUpdateRepo.save(reportSignatureUpdated);
    }

    public List<ReportSignatureUpdated> list() {

        // Filters on the deletion flag only, so inactive entries with status false are still
        // listed.
        return reportSignatureUpdateRepo.findAllByIsDeleted(false);

    }

    public ReportSignatureUpdated findById(int id) {
        return reportSignatureUpdateRepo.findAllById(id);
    }

    public List<ReportSignatureUpdated> findByBranchId(int branchId, String reportCategory) {
        // The repository already filters on status; deleted rows are dropped here in memory, and a
        // null flag counts as not deleted.
        return reportSignatureUpdateRepo.findAllByBranchIdAndReportCategoryAndStatus(branchId, reportCategory, true).stream()
                .filter(s -> !Boolean.TRUE.equals(s.getIsDeleted())).collect(Collectors.toList());
    }

    public boolean delete(int id) {
        try {
            // An unknown id yields null here, and the resulting NullPointerException is caught so
            // the method returns false.
            ReportSignatureUpdated reportSignatureUpdated = reportSignatureUpdateRepo.findAllById(id);
            reportSignatureUpdated.setIsDeleted(true);
            reportSignatureUpdateRepo.save(reportSignatureUpdated);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
