/*
 * Groups business info projections under a name, with the list starting empty.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.BusinessInfoProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class BusinessInfoDto {
    String name;
    List<BusinessInfoProjection> businessInfoProjectionList = new ArrayList<>();
}
