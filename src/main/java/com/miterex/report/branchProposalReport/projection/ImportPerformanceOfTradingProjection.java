/*
 * Yearly import row with counts and amounts for LCs opened and documents retired; it offers both
 * REMARKS and REMARKS_IMPORT, and every getter returns String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ImportPerformanceOfTradingProjection {
    public String getYEAR();
    public String getLCOPEN_NO();
    public String getLCOPOEN_AMOUNT();
    public String getDOCSRETIRED_NO();
    public String getDOCSRETIRED_AMOUNT();
    public String getAMOUNTOF_LC();
    public String getREMARKS();
    public String getREMARKS_IMPORT();

}
