/*
 * Lombok @Data bean pairing a name with ProposedScheduleProjection rows; the list starts as an
 * empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ProposedScheduleProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ProposedScheduleDto {
    String name;
    List<ProposedScheduleProjection> proposedScheduleProjectionList = new ArrayList<>();
}
