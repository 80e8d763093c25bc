/*
 * Lombok @Data bean pairing a name with FundworkOrderProjection rows; the list starts as an empty
 * ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.FundworkOrderProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class FundworkOrderDto {
    String name;
    List<FundworkOrderProjection> fundworkOrderProjectionList = new ArrayList<>();
}
