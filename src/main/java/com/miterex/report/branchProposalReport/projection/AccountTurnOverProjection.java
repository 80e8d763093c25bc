/*
 * Exposes one turnover row; all five getters, including the year and both sums, return String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface AccountTurnOverProjection {
    public String getACCOUNT_NAME();
    public String getBANK();
    public String getYEAR();
    public String getDEBIT_SUM();
    public String getCREDIT_SUM();

}
