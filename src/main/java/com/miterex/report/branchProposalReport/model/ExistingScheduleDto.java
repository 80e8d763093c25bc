/*
 * Lombok @Data bean pairing a name with ExistingScheduleProjection rows; the list starts as an
 * empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ExistingScheduleProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ExistingScheduleDto {
    String name;
    List<ExistingScheduleProjection> existingScheduleProjectionList = new ArrayList<>();
}
