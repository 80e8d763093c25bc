/*
 * Pairs a customer name with an existing schedule id and its details, all String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ExistingScheduleProjection {
    public String getCUSTOMER_NAME();
    public String getEX_SCHEDULE_ID();
    public String getEX_SCHEDULE_DLS();
}
