/*
 * Lombok @Data bean holding five string values; nothing here parses or computes them.
 */
package com.miterex.report.branchProposalReport.model;

import lombok.Data;

@Data
public class DbrDto {
    String name;
    String instProposed;
    String cntProposed;
    String operatingProfit;
    String totalDbr;
}
