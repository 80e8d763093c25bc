/*
 * Lombok @Data bean pairing a name with ExistingShareProjection rows; the list starts as an empty
 * ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ExistingShareProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ExistingShareDto {
    String name;
    List<ExistingShareProjection> existingShareProjectionList = new ArrayList<>();
}
