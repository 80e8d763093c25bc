/*
 * Lombok @Data bean pairing a name with EarningFromtheClientProjection rows; the list starts as an
 * empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.EarningFromtheClientProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class EarningFromtheClientDto {
    String name;
    List<EarningFromtheClientProjection> earningFromTheClientProjectionList = new ArrayList<>();
}
