/*
 * Mirrors FacilitySummaryFundedProjection for non-funded lines, using shorter names. Existing and
 * proposed values come in pairs such as EXT_NON/PRO_NON and MGEX_NON/MGPR_NON, all returned as
 * String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface FacilitySummaryNonFundedProjection {
    public String getGRPNAME();
    public String getNAME();
    public String getACCOUNT_TITLE();
    public String getCOM_EXNON();
    public String getCOM_PRONON();
    public String getEXT_NON();
    public String getPRO_NON();
    public String getINTEX_NON();
    public String getINTPRO_NON();
    public String getMGEX_NON();
    public String getMGPR_NON();
    public String getOS_NON();
    public String getOVER_DUE();
    public String getPUR_NON();
    public String getREMARKS();

    public String getNONFUND_DATE_EXP_EXIST();

    public String getNONFUND_DATE_EXP_PROPOSED();

    /**
     * Names differ from the funded type (NONFUND_EX_LTD here, FUND_EX_LIMIT there), so code
     * handling both cannot share one name list.
     */
    public String getNONFUND_EX_LTD();

    public String getNONFUND_PROP_LTD();

    public String getNONFUND_FINAL_OS();

    public String getNONFUND_FINAL_OVERDUE();

}
