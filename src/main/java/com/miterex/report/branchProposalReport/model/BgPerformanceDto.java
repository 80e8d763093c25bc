/*
 * Groups performance projections under a name; the list is created empty with each object.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.BgPerformanceProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class BgPerformanceDto {
    String name;
    List<BgPerformanceProjection> bgPerformanceProjectionList = new ArrayList<>();
}
