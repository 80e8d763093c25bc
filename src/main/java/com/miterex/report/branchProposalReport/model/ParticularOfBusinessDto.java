/*
 * Lombok @Data bean pairing a name with ParticularOfBusinessProjection rows; the list starts as an
 * empty ArrayList rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.ParticularOfBusinessProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ParticularOfBusinessDto {
    String name;
    List<ParticularOfBusinessProjection> particularOfBusinessProjectionList = new ArrayList<>();
}
