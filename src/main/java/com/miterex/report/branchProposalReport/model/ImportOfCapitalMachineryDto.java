/*
 * One row of capital machinery import figures for a bank and year. Counts and amounts are stored
 * as strings.
 */
package com.miterex.report.branchProposalReport.model;

import lombok.Data;

@Data
public class ImportOfCapitalMachineryDto {
    String bank;
    String year;
    String lcOpenNo;
    String lcOpenAmount;
    String docsRetiredNo;
    String docsRetiredAmount;
    String amountOfLcOc;
    String remarks;
}
