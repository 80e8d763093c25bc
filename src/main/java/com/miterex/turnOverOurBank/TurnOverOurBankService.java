/*
 * Replaces a corporate's own-bank turnover rows and rebuilds its per-year totals. save takes the
 * full list for one GeneralInfo and links each child to its parent's GeneralInfo. It then deletes
 * the stored turnover and yearly summary rows, saves the new list, sums the children into one
 * summary per year and writes an audit record, all in one transaction. The summing helpers turn
 * text amounts into doubles and back into plain strings. findByGenInfo reads the rows back by
 * corporate id.
 */
package com.miterex.turnOverOurBank;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TurnOverOurBankService {

    @Autowired
    private TurnOverOurBankYearlySummaryRepo yearlySummaryRepo;

    @Autowired
    private TurnOverOurBankRepo repo;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * Runs the deletes, inserts, summary rebuild and audit write together, so a runtime exception
     * from any step rolls all of them back.
     */
    @Transactional
    public List<TurnOverOurBank> save(List<TurnOverOurBank> turnOverUpdateds) {
        // An empty list returns at once: nothing is deleted, no summary is built and no audit
        // record is written.
        if (turnOverUpdateds.isEmpty()) {
            return turnOverUpdateds;
        }

        // Only the first element's GeneralInfo decides which stored rows are deleted and which
        // summaries are built, so every element is expected to share it.
        GeneralInfo generalInfo = turnOverUpdateds.get(0).getGeneralInfo();

        for (TurnOverOurBank parent : turnOverUpdateds) {
            if (parent.getChildList() != null) {
                for (TurnOverOurBankChild child : parent.getChildList()) {
                    child.setGeneralInfo(parent.getGeneralInfo()); // maintain relationship
                }
            }
        }

        // Clear old data
        repo.deleteByGeneralInfo(generalInfo);
        // Summaries are dropped too, because they are rebuilt from scratch below rather than
        // updated in place.
        yearlySummaryRepo.deleteByGeneralInfo(generalInfo);

        // Save updated TurnOverOurBank and children
        List<TurnOverOurBank> saved = repo.saveAll(turnOverUpdateds);

        // Recalculate yearly summary from updated child data
        calculateAndSaveYearlySummary(generalInfo, turnOverUpdateds);

        // Audit log
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        // The audit date and user come from the first element, and the detail text is the whole
        // list's toString.
        auditTrailLog.setCreatedDate(turnOverUpdateds.get(0).getCreatedDate());
        auditTrailLog.setUserId(turnOverUpdateds.get(0).getCreatedBy());
        auditTrailLog.setTapName("Turn Over Our Bank");
        auditTrailLog.setGeneralInfo(generalInfo);
        auditTrailLog.setDetailDoc(turnOverUpdateds.toString());
        logService.save(auditTrailLog);

        return saved;
    }

    /**
     * Groups children by their year text into one summary each, adding every total field; children
     * with a null or empty year are skipped. Example: two children of year "2023" with drEntries
     * "3" and "4.5" give totalDrEntries "7.5".
     */
    private void calculateAndSaveYearlySummary(GeneralInfo generalInfo, List<TurnOverOurBank> turnOverList) {
        Map<String, TurnOverOurBankYearlySummary> summaryMap = new HashMap<>();

        for (TurnOverOurBank parent : turnOverList) {
            if (parent.getChildList() != null) {
                for (TurnOverOurBankChild child : parent.getChildList()) {
                    child.setGeneralInfo(generalInfo);

                    String year = child.getYear();
                    if (year == null || year.isEmpty())
                        continue;

                    // A new summary's totals start as null, which parseDouble reads as 0, so the
                    // first child's values become the starting totals.
                    TurnOverOurBankYearlySummary summary = summaryMap.getOrDefault(year, new TurnOverOurBankYearlySummary());

                    summary.setYear(year);
                    summary.setGeneralInfo(generalInfo);

                    summary.setTotalDrEntries(formatNumber(safeAdd(parseDouble(summary.getTotalDrEntries()), parseDouble(child.getDrEntries()))));
                    summary.setTotalDrSummation(formatNumber(safeAdd(parseDouble(summary.getTotalDrSummation()), parseDouble(child.getDrSummation()))));
                    summary.setTotalCrEntries(formatNumber(safeAdd(parseDouble(summary.getTotalCrEntries()), parseDouble(child.getCrEntries()))));
                    summary.setTotalCrSummation(formatNumber(safeAdd(parseDouble(summary.getTotalCrSummation()), parseDouble(child.getCrSummation()))));
                    summary.setTotalEarnings(formatNumber(safeAdd(parseDouble(summary.getTotalEarnings()), parseDouble(child.getEarnings()))));

                    summaryMap.put(year, summary);
                }
            }
        }

        yearlySummaryRepo.saveAll(summaryMap.values());
    }

    /**
     * Null, empty or non-numeric text such as "abc" counts as 0.0 instead of failing the save.
     */
    private double parseDouble(String value) {
        try {
            return value != null && !value.isEmpty() ? Double.parseDouble(value) : 0.0;
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * A null on either side counts as zero.
     */
    private double safeAdd(Double a, Double b) {
        if (a == null) a = 0.0;
        if (b == null) b = 0.0;
        return a + b;
    }

    /**
     * BigDecimal.valueOf keeps the double's shortest decimal form; stripping zeros and using
     * toPlainString turn 7.5 into "7.5", 3.0 into "3" and 100.0 into "100" rather than "1E+2".
     */
    private String formatNumber(double value) {
        BigDecimal bd = BigDecimal.valueOf(value);
        return bd.stripTrailingZeros().toPlainString(); // Remove trailing .0 if not needed
    }

    /**
     * Passes a GeneralInfo holding only the corporate id as the query argument, so no GeneralInfo
     * is loaded first.
     */
    public List<TurnOverOurBank> findByGenInfo(int gid) {
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repo.findByGeneralInfo(generalInfo);
    }
}
