/*
 * Lombok @Data bean pairing a name with TrosProjection rows; the list starts empty rather than
 * null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.TrosProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class TrosDto {
    String name;
    List<TrosProjection> trosProjectionList = new ArrayList<>();
}
