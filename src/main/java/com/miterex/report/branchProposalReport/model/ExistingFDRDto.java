/*
 * Lombok @Data bean pairing a name with ExistingFDRProjection rows; the list starts as an empty
 * ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ExistingFDRProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ExistingFDRDto {
    String name;
    List<ExistingFDRProjection> existingFDRProjectionList = new ArrayList<>();
}
