/*
 * Lombok @Data bean pairing a name with ProposedLandProjection rows; the list starts as an empty
 * ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ProposedLandProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ProposedLandDto {
    String name;
    List<ProposedLandProjection> proposedLandProjectionList = new ArrayList<>();
}
