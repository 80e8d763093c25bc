/*
 * Spring Data repository for signature entries whose queries are derived from the method names:
 * listing by the soft-delete flag, lookup by id, and entries matching branch, category and status.
 */
package com.miterex.Settings.reportSignatureUpdated;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ReportSignatureUpdateRepo extends JpaRepository<ReportSignatureUpdated, Integer> {

    List<ReportSignatureUpdated> findAllByIsDeleted(boolean isDeleted);

    ReportSignatureUpdated findAllById(int id);

    List<ReportSignatureUpdated> findAllByBranchIdAndReportCategoryAndStatus(int branchId, String reportCategory,
            boolean status);

}
