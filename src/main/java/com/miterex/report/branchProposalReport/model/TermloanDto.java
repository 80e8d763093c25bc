/*
 * Lombok @Data bean pairing a name with TermloanProjection rows; the list starts as an empty
 * ArrayList, not null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.TermloanProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class TermloanDto {
    String name;
    List<TermloanProjection> termloanProjectionList = new ArrayList<>();
}
