/*
 * One yearly row of trading import figures, all kept as strings. It carries two separate remark
 * fields.
 */
package com.miterex.report.branchProposalReport.model;

import lombok.Data;

@Data
public class ImportPerformanceOfTradingDto {
    String year;
    String lcOpenNo;
    String lcOpenAmount;
    String docsRetiredNo;
    String docsRetiredAmount;
    String amountOfLc;
    String remarks;
    String remarksImport;
}
