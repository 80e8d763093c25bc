/*
 * Groups company profile projections under a name; the list starts empty rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.CompanyProfileProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class CompanyProfileDto {
    String name;
    List<CompanyProfileProjection> companyProfileProjectionList = new ArrayList<>();
}
