/*
 * Loads and saves a corporate's total-exposure rows. On load, it rebuilds a candidate table from
 * the facility summary's funded and non-funded lines. If the saved rows no longer match that table
 * by count, the generated rows are returned instead, flagged for the client. On save, listed rows
 * are deleted before the sent rows are upserted, and each saved row gets an audit-trail entry.
 * Both public methods swallow exceptions and return null.
 */
package com.miterex.totalExposure;

import com.miterex.Settings.singleBorrower.SingleBorrower;
import com.miterex.Settings.singleBorrower.SingleBorrowerDao;
import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.facilitySummeryUpdated.FacilitySummeryUpdatedDao;
import com.miterex.facilitySummeryUpdated.v2.FacilitySummaryV2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TotalExposureService {

  @Autowired
  private TotalExposureDao dao;
  @Autowired
  private FacilitySummeryUpdatedDao facilitySummeryUpdatedDao;
  @Autowired
  private AuditTrailLogService logService;
  @Autowired
  private SingleBorrowerDao singleBorrowerDao;

  /**
   * Deletion runs before saveAll, so ids listed for removal are gone before the new list is
   * written. Any exception, including from a null row list, yields null rather than an error.
   */
  public TotalExposureWrapper save(TotalExposureWrapper reqEntity) {
    try {
      if (reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) {
        deleteData(reqEntity.getToBeDeletedIds());
      }
      // Rows with an id are updated and rows without one are inserted. The returned list holds the
      // managed results.
      List<TotalExposure> savedEntities = dao.saveAll(reqEntity.getTotalExposures());
      saveAuditTrailList(savedEntities);
      return new TotalExposureWrapper(savedEntities, null, false);
    } catch (Exception e) {
      System.err.println(e.getMessage());
      e.printStackTrace();
      return null;
    }
  }

  private void deleteData(List<Long> toBeDeletedIds) {
    dao.deleteAllByIds(toBeDeletedIds);
  }

  /**
   * One audit entry per saved row, taking the date and user from the row's BaseInfo fields and
   * linking the same GeneralInfo.
   */
  private void saveAuditTrailList(List<TotalExposure> savedEntities) {
    for (TotalExposure entity : savedEntities) {
      AuditTrailLog auditTrailLog = new AuditTrailLog();
      auditTrailLog.setCreatedDate(entity.getCreatedDate());
      auditTrailLog.setUserId(entity.getCreatedBy());
      auditTrailLog.setTapName("Total Exposure/ Facilities in favor of the Party/ Group");
      auditTrailLog.setGeneralInfo(entity.getGeneralInfo());
      auditTrailLog.setDetailDoc(entity.toString());
      logService.save(auditTrailLog);
    }
  }


  /**
   * The choice between saved and generated rows compares counts only. For example, 3 saved rows
   * against 2 funded plus 2 non-funded facility lines gives 4 ≠ 3, so the 4 generated rows are
   * returned with flag true. Matching counts return the saved rows even if their contents differ,
   * and no rows on either side gives an empty saved list with flag false.
   */
  public TotalExposureWrapper get(Integer cid) {
    try {
      // Get single borrower info
      SingleBorrower bankEligibleCapital = singleBorrowerDao.findLatestSingleBorrowerInfo();
      // Get saved data from db
      List<TotalExposure> entities = dao.findAllByCorporateId(cid);
      // Get data from facility summery (updated) tab
      List<FacilitySummaryV2> facilitySummary =
          facilitySummeryUpdatedDao.listByGidV2(cid);
      // Yields one generated row per funded and per non-funded facility line, across all
      // summaries.
      List<TotalExposure> responseList = createTotalExposureFromFacilitySummary(
          facilitySummary);

      // Not flagged as generated if saved data and facility summary have the same count
      if (responseList.size() == entities.size()) {
        return new TotalExposureWrapper(entities, bankEligibleCapital, false);
      } else {
        return new TotalExposureWrapper(responseList, bankEligibleCapital, true);
      }


    } catch (Exception e) {
      System.err.println(e.getMessage());
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Funded lines of each summary are added before its non-funded lines. If a line throws, for
   * example on a null proposal type, iteration stops and only the rows built so far are returned.
   */
  private List<TotalExposure> createTotalExposureFromFacilitySummary(
      List<FacilitySummaryV2> facilitySummary) {
    List<TotalExposure> exposureFromFacilitySum = new ArrayList<>();
    try {
      facilitySummary.forEach(fs -> {
        // Only the proposal column matching the type receives proposedLimit; the rest get "0".
        // "Renewal" is a case-sensitive substring match, while the others are whole-name and
        // case-insensitive.
        fs.getFacilitySummeryFunded().forEach(ff -> {
          TotalExposure exposure = new TotalExposure();
          exposure.setTypeOfFacilityCategory(
              ff.getFacilityType().getFacilityCategory().getName());
          exposure.setTypeOfFacility(ff.getFacilityType().getName());
          exposure.setExistingLimit(String.valueOf(ff.getExistingLimit()));
          exposure.setExistingOutstanding(String.valueOf(ff.getOutstanding()));
          exposure.setProposedFreshOrNew(
              ff.getProposalTypeName().equalsIgnoreCase("New Proposal") ?
                  String.valueOf(ff.getProposedLimit()) : "0"
          );
          exposure.setProposedRenew(
              ff.getProposalTypeName().contains("Renewal") ?
                  String.valueOf(ff.getProposedLimit()) : "0"
          );
          exposure.setProposedEnhancement(
              ff.getProposalTypeName().equalsIgnoreCase("Enhancement") ?
                  String.valueOf(ff.getProposedLimit()) : "0"
          );
          exposure.setProposedReduction(
              ff.getProposalTypeName().equalsIgnoreCase("Reduction") ?
                  String.valueOf(ff.getProposedLimit()) : "0"
          );
          // Total Limit column calculation logic
          BigDecimal totalLimit = BigDecimal.valueOf(ff.getExistingLimit())
              .add(meetsProposalRequirements(ff.getProposalTypeName()) ?
                  BigDecimal.valueOf(ff.getProposedLimit())
                  : BigDecimal.ZERO
              );
          // Example: existing limit 100 and proposed 50 with type "Enhancement" gives 150. For a
          // type outside the four checked, the total is just the existing limit.
          exposure.setTotalLimit(totalLimit.toPlainString());
          // Hard coded values
          exposure.setTotalExposure(String.valueOf(0d));
          // String.valueOf(0d) gives "0.0", unlike the "0" used in the proposal columns.
          exposure.setSingleBorrowerExposure(String.valueOf(0d));
          // Links the row to the summary's corporate, so saving it lands under that corporate_id.
          exposure.setGeneralInfo(fs.getGeneralInfo());

          exposureFromFacilitySum.add(exposure);
        });

        // Same mapping as the funded lines, applied to non-funded lines.
        fs.getFacilitySummaryNonFunded().forEach(nf -> {
          TotalExposure exposure = new TotalExposure();
          exposure.setTypeOfFacilityCategory(
              nf.getFacilityType().getFacilityCategory().getName());
          exposure.setTypeOfFacility(nf.getFacilityType().getName());
          exposure.setExistingLimit(String.valueOf(nf.getExistingLimit()));
          exposure.setExistingOutstanding(String.valueOf(nf.getOutstanding()));
          exposure.setProposedFreshOrNew(
              nf.getProposalTypeName().equalsIgnoreCase("New Proposal") ?
                  String.valueOf(nf.getProposedLimit()) : "0"
          );
          exposure.setProposedRenew(
              nf.getProposalTypeName().contains("Renewal") ?
                  String.valueOf(nf.getProposedLimit()) : "0"
          );
          exposure.setProposedEnhancement(
              nf.getProposalTypeName().equalsIgnoreCase("Enhancement") ?
                  String.valueOf(nf.getProposedLimit()) : "0"
          );
          // Total Limit column calculation logic
          BigDecimal totalLimit = BigDecimal.valueOf(nf.getExistingLimit())
              .add(meetsProposalRequirements(nf.getProposalTypeName()) ?
                  BigDecimal.valueOf(nf.getProposedLimit())
                  : BigDecimal.ZERO
              );
          exposure.setProposedReduction(
              nf.getProposalTypeName().equalsIgnoreCase("Reduction") ?
                  String.valueOf(nf.getProposedLimit()) : "0"
          );

          exposure.setTotalLimit(totalLimit.toPlainString());
          // Hard coded values
          exposure.setTotalExposure(String.valueOf(0d));
          exposure.setSingleBorrowerExposure(String.valueOf(0d));
          exposure.setGeneralInfo(fs.getGeneralInfo());

          exposureFromFacilitySum.add(exposure);
        });
      });

      return exposureFromFacilitySum;
    } catch (Exception e) {
      e.printStackTrace();
      return exposureFromFacilitySum;
    }
  }

  /**
   * True for "New Proposal", "Enhancement" or "Reduction" in any case, or for any name containing
   * "Renewal". For example, "Partial Renewal" passes but "renewal" does not. A null name throws
   * inside the try and yields false.
   */
  private boolean meetsProposalRequirements(String proposalTypeName) {
    try {
      return proposalTypeName.equalsIgnoreCase("New Proposal")
          || proposalTypeName.equalsIgnoreCase("Enhancement")
          || proposalTypeName.equalsIgnoreCase("Reduction")
          || proposalTypeName.contains("Renewal");
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }
}
