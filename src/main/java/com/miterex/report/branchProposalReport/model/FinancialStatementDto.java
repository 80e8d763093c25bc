/*
 * Lombok @Data bean pairing a name with FinancialStatementProjection rows; the list starts as an
 * empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.FinancialStatementProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class FinancialStatementDto {
    String name;
    List<FinancialStatementProjection> financialStatementProjectionList = new ArrayList<>();
}
