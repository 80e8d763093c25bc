/*
 * Pairs a customer name with a proposed schedule number and its details, all String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ProposedScheduleProjection {
    public String getCUSTOMER_NAME();
    public String getSCHEDULE_NO();
    public String getSCHEDULE_DETAILS();
}
