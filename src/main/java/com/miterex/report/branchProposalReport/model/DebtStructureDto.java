/*
 * Pairs a position label with its debt structure projection rows. Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.DebtStructureProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class DebtStructureDto {
    String position;
    /**
     * Starts as an empty list, so rows can be added without a null check.
     */
    List<DebtStructureProjection> debtStructureProjectionList = new ArrayList<>();
}
