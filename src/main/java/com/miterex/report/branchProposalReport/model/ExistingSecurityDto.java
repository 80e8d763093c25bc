/*
 * Lombok @Data bean pairing a name with ExistingSecuityProjection rows; the list starts as an
 * empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ExistingSecuityProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ExistingSecurityDto {
    String name;
    List<ExistingSecuityProjection> existingSecurityProjectionList = new ArrayList<>();
}
