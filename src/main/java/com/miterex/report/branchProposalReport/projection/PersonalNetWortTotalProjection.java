/*
 * Carries one final sum, as String, apart from the per-line rows.
 */
package com.miterex.report.branchProposalReport.projection;

public interface PersonalNetWortTotalProjection {
    public String getFinalSum();

}
