/*
 * Lombok @Data bean pairing a name with LcosProjection rows; the list starts empty rather than
 * null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.LcosProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class LcosDto {
    String name;
    List<LcosProjection> lcosProjectionList = new ArrayList<>();
}
