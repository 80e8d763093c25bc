/*
 * Lombok @Data bean pairing a name with ProposedShareProjection rows; the list starts as an empty
 * ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ProposedShareProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ProposedShareDto {
    String name;
    List<ProposedShareProjection> proposedShareProjectionList = new ArrayList<>();
}
