/*
 * Lombok @Data bean pairing a name with PackingCreditProject rows; the list starts as an empty
 * ArrayList, not null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.PackingCreditProject;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class PackingCreditDto {
    String name;
    List<PackingCreditProject> packingCreditProjectList = new ArrayList<>();
}
