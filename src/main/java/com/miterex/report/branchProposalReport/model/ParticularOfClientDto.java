/*
 * Lombok @Data bean pairing a name with ParticularOfClientProjection rows; the list starts as an
 * empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ParticularOfClientProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ParticularOfClientDto {
    String name;
    List<ParticularOfClientProjection> particularOfClientProjectionList = new ArrayList<>();
}
