/*
 * Lombok @Data bean pairing a name with ProposedFDRProjection rows; the list starts as an empty
 * ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ProposedFDRProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ProposedFDRDto {
    String name;
    List<ProposedFDRProjection> proposedFDRProjectionList = new ArrayList<>();
}
