/*
 * Lombok @Data bean pairing a name with SubjectLineProection rows; the list starts as an empty
 * ArrayList, not null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.SubjectLineProection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class SubjectLineDto {
    String name;
    List<SubjectLineProection> subjectLineProectionList = new ArrayList<>();
}
