/*
 * Lombok @Data bean pairing a name with ExistingLandBuildingProjection rows; the list starts as an
 * empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ExistingLandBuildingProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ExisitngLandBuilingDto {
    String name;
    List<ExistingLandBuildingProjection> existingLandBuildingProjectionList = new ArrayList<>();
}
