/*
 * Totals row per customer giving final existing and proposed limits, outstanding and overdue, each
 * for funded and non-funded, all as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface FacilitySummaryTotalProjection {

    public String getCUSTOMER_NAME();
    public String getFUN_FINAL_EX_LIMIT();
    public String getFUN_FINAL_PROP_LIMIT();
    public String getOSF();
    public String getFUND_OVERDUE();
    public String getNON_FINAL_EX_LIMIT();
    public String getNON_FINAL_PROP_LIMIT();
    public String getOSN();
    public String getNONFUND_OVERDUE();
    
    
}
