/*
 * Lombok @Data bean pairing a name with RelationshipWithSEBLProjection rows; the list starts as an
 * empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.RelationshipWithSEBLProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class RealtionshipWithSEBLDto {
    String name;
    List<RelationshipWithSEBLProjection> relationshipWithSEBLProjectionList = new ArrayList<>();
}
