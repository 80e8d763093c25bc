/*
 * One funded facility line; most terms come as existing/proposed pairs (limit, commission,
 * interest, margin, expiry date), and every one of the twenty-two getters returns String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface FacilitySummaryFundedProjection {
    public String getCUSTOMER_NAME();
    public String getNAME();
    public String getACCOUNT_NAME();
    public String getACCOUNT_TITLE();
    public String  getEXISTING_LIMIT();
    public String getPROPOSED_LIMIT();
    public String getOUTSTANDING();
    public String getOVER_DUE();
    public String getCOMMISSION_EXIST();
    public String getCOMMISSION_PROPOSE();
    public String getINTEREST_EXIST();

    public String getINTEREST_PROPOSE();
    public String getMARGIN_EXIST();
    public String getMARGIN_PROPOSE();
    public String getPURPOSE();

    public String getREMARKS();

    public String getFUND_DATE_EXP_EXIST();

    public String getFUND_DATE_EXP_PROPOSED();

    /**
     * The FUND_ values below sit on each row beside the per-row limit, outstanding and overdue;
     * nothing in the interface ties them to those figures.
     */
    public String getFUND_EX_LIMIT();

    public String getFUND_PROP_LTD();

    public String getFUND_FINAL_OS();

    public String getFUND_FINAL_OVERDUE();





}
