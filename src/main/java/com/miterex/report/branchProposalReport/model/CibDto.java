/*
 * Named group of projections whose list is empty on creation.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.CibProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class CibDto {
    String name;
    List<CibProjection> cibProjectionList = new ArrayList<>();
}
