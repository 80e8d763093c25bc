/*
 * Lombok @Data bean pairing a name with ProposedSecurityProjection rows; the list starts as an
 * empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ProposedSecurityProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ProposedSecurityDto {
    String name;
    List<ProposedSecurityProjection> proposedSecurityProjectionList = new ArrayList<>();
}
