/*
 * Named group of projections; the list begins empty on creation.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.BlcProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class BlcDto {
    String name;
    List<BlcProjection> blcProjectionList = new ArrayList<>();
}
