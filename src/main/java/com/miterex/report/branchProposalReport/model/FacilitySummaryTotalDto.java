/*
 * Lombok @Data bean pairing a name with FacilitySummaryTotalProjection rows; the list starts as an
 * empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.FacilitySummaryTotalProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class FacilitySummaryTotalDto {
    String name;
    List<FacilitySummaryTotalProjection> facilitySummaryTotalProjectionList = new ArrayList<>();
}
