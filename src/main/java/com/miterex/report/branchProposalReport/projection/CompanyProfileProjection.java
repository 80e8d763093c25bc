/*
 * Company profile row; all six getters, capital and equity figures included, return String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface CompanyProfileProjection {


    public String getCUSTOMER_NAME();
    public String getTYPE_COMPANY();
    public String getAUTH_CAPITAL();
    public String getPAID_UP();
    public String getYEAR_EST();
    public String getEQUITY();
}
