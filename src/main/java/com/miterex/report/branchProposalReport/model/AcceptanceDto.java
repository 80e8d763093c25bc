/*
 * Pairs a name with its acceptance projections; the list starts empty, so a new object never
 * returns null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.AcceptanceProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class AcceptanceDto {
    String name;
    List<AcceptanceProjection> acceptanceProjectionList = new ArrayList<>();
}
