/*
 * Replaces a GeneralInfo's turnover data in one transaction: save deletes the old parents and
 * yearly summaries, stores the new list with its cascaded children, rebuilds per-year totals from
 * the children and writes an audit entry. The totals pass chains parseDouble, safeAdd and
 * formatNumber, which keep summary fields as strings. findByGenInfo reads stored parents back by
 * corporate id.
 */
package com.miterex.turnOverOtherBank;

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
public class TurnOverOtherBankService {
    @Autowired private TurnOverOtherBankYearlySummaryRepo yearlySummaryRepo;
    @Autowired private TurnOverOtherBankRepo repo;
    @Autowired private AuditTrailLogService logService;

    @Transactional
    public List<TurnOverOtherBank> save(List<TurnOverOtherBank> turnOverUpdateds) {
        // Returning early skips the deletes, so an empty post leaves stored data untouched.
        if (turnOverUpdateds.isEmpty()) {
            return turnOverUpdateds;
        }

        // Only this GeneralInfo's old rows get deleted, so every element is expected to carry the
        // same one.
        GeneralInfo generalInfo = turnOverUpdateds.get(0).getGeneralInfo();

        for (TurnOverOtherBank parent : turnOverUpdateds) {
            if (parent.getChildList() != null) {
                for (TurnOverOtherBankChild child : parent.getChildList()) {
                    child.setGeneralInfo(parent.getGeneralInfo());
                }
            }
        }

        // Deleting before saveAll makes the new list replace the old rows instead of adding to
        // them; a later runtime failure rolls the deletes back too.
        repo.deleteByGeneralInfo(generalInfo);
        yearlySummaryRepo.deleteByGeneralInfo(generalInfo);

        List<TurnOverOtherBank> saved = repo.saveAll(turnOverUpdateds);

        calculateAndSaveYearlySummary(generalInfo, turnOverUpdateds);
        AuditTrailLog auditTrailLog = new AuditTrailLog();
        // The audit entry takes its date and user from the first element and the whole list's
        // toString as its detail.
        auditTrailLog.setCreatedDate(turnOverUpdateds.get(0).getCreatedDate());
        auditTrailLog.setUserId(turnOverUpdateds.get(0).getCreatedBy());
        auditTrailLog.setTapName("Turn Over Other Bank");
        auditTrailLog.setGeneralInfo(generalInfo);
        auditTrailLog.setDetailDoc(turnOverUpdateds.toString());
        logService.save(auditTrailLog);

        return saved;
    }

    private void calculateAndSaveYearlySummary(GeneralInfo generalInfo, List<TurnOverOtherBank> turnOverList) {
        Map<String, TurnOverOtherBankYearlySummary> summaryMap = new HashMap<>();

        for (TurnOverOtherBank parent : turnOverList) {
            if (parent.getChildList() != null) {
                for (TurnOverOtherBankChild child : parent.getChildList()) {
                    child.setGeneralInfo(generalInfo);
                    String year = child.getYear();
                    if (year != null && !year.isEmpty()) {
                        // Children with the exact same year string, across all parents, add into
                        // one summary; a new summary's totals parse as zero when null or empty.
                        TurnOverOtherBankYearlySummary summary = summaryMap.getOrDefault(year, new TurnOverOtherBankYearlySummary());
                        summary.setYear(year);
                        summary.setGeneralInfo(generalInfo);

                        // Each total is reparsed, added and reformatted per child: drEntries "3"
                        // then "4.50" give 3.0 + 4.5 = 7.5, stored as "7.5".
                        summary.setTotalDrEntries(formatNumber(safeAdd(parseDouble(summary.getTotalDrEntries()), parseDouble(child.getDrEntries()))));
                        summary.setTotalDrSummation(formatNumber(safeAdd(parseDouble(summary.getTotalDrSummation()), parseDouble(child.getDrSummation()))));
                        summary.setTotalCrEntries(formatNumber(safeAdd(parseDouble(summary.getTotalCrEntries()), parseDouble(child.getCrEntries()))));
                        summary.setTotalCrSummation(formatNumber(safeAdd(parseDouble(summary.getTotalCrSummation()), parseDouble(child.getCrSummation()))));
                        summary.setTotalEarnings(formatNumber(safeAdd(parseDouble(summary.getTotalEarnings()), parseDouble(child.getEarnings()))));

                        summaryMap.put(year, summary);
                    }
                }
            }
        }

        yearlySummaryRepo.saveAll(summaryMap.values());
    }

    private double parseDouble(String value) {
        try {
            // Null, empty and non-numeric strings all count as 0.0, so a bad value never throws
            // here.
            return value != null && !value.isEmpty() ? Double.parseDouble(value) : 0.0;
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
    private double safeAdd(Double first, Double second) {
        if (first == null) {
            first = 0.0;
        }
        if (second == null) {
            second = 0.0;
        }
        return first + second;
    }

    private String formatNumber(double value) {
        BigDecimal bd = BigDecimal.valueOf(value);
        // Stripping zeros drops a double's trailing ".0": 10.0 becomes "10", with toPlainString
        // keeping "1E+1" out.
        return bd.stripTrailingZeros().toPlainString();
    }
    public List<TurnOverOtherBank> findByGenInfo(int gid) {
        // The lookup GeneralInfo is built here with only its corporate id set, not loaded from the
        // database.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return repo.findByGeneralInfo(generalInfo);
    }
}
