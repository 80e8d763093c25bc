/*
 * Named group of projections; the list starts empty, never null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.BtbProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class BtbDto {
    String name;
    List<BtbProjection> btbProjectionList = new ArrayList<>();
}
