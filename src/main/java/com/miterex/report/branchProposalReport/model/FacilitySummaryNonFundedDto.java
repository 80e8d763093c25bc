/*
 * Lombok @Data bean pairing a name with FacilitySummaryNonFundedProjection rows; the list starts
 * as an empty ArrayList, so adding needs no null check.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.FacilitySummaryNonFundedProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class FacilitySummaryNonFundedDto {
    String name;
    List<FacilitySummaryNonFundedProjection> facilitySummaryNonFundedProjectionList = new ArrayList<>();
}
