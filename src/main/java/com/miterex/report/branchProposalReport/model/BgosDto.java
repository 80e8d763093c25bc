/*
 * Named group of projections whose list starts empty, not null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.BgosProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class BgosDto {
    String name;
    List<BgosProjection> bgosProjectionList = new ArrayList<>();
}
