/*
 * One existing FDR row; each row carries its face and present values plus FSUM_FCVAL and
 * FSUM_PRSVAL. All are String, so callers must parse them before summing or comparing.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ExistingFDRProjection {

    public String getCUSTOMER_NAME();

    public String getDEPOSITE_TYPE();

    public String getISSUE_DATE();

    public String getFACE_VALUE();
    public String getNAME_OF_BENEFIDARY();
    public String getPRESENT_VALUE();
    public String getMATURITY_DATE();
    public String getISSUING_AUTHORUTY();
    public String getRATE_INTEREST();


    public String getFSUM_FCVAL();


    public String getFSUM_PRSVAL();
}
