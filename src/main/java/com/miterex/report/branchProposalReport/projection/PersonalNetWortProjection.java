/*
 * Net worth line giving a name, an asset or liability label, an amount and a sub-total as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface PersonalNetWortProjection {

    public String getPname();

    public String getAssetsLiabilty();

    public String getAmount(); 
    public String getSUB_TOTAL_AMT();

}
