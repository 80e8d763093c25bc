/*
 * Debt structure line exposing position, item and account number as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface DebtStructureProjection {

    public String getPOSITION();
    public String getITEM();
    public String getACCOUNT_NO();
}
