/*
 * Lombok @Data bean pairing a name with ConstitutionProjection rows; the list starts as an empty
 * ArrayList, so callers can add without a null check.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ConstitutionProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ConstitutionDto {
    String name;
    List<ConstitutionProjection> constitutionProjectionList = new ArrayList<>();
}
