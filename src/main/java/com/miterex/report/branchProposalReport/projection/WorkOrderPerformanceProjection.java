/*
 * Work order performance row with description, status, awarding authority, financial year and
 * value, all String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface WorkOrderPerformanceProjection {

    public String getWORK_DESCRIPTION();

    public String getSTATUS();

    public String getAWARDING_AUTHORITY();

    public String getFINANCIAL_YEAR();

    public String getVALUE_OF_WORK();

}
