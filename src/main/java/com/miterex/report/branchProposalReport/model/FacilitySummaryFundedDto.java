/*
 * Lombok @Data bean pairing a name with FacilitySummaryFundedProjection rows; the list starts as
 * an empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.FacilitySummaryFundedProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class FacilitySummaryFundedDto {
    String name;
    List<FacilitySummaryFundedProjection> facilitySummaryFundedProjectionList = new ArrayList<>();
}
