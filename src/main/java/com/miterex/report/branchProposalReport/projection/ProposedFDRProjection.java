/*
 * One proposed FDR row, shaped like the existing FDR view but with names such as ISSUING_AUTH and
 * INTEREST_RATE. All getters, the FSUM_ values included, return String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ProposedFDRProjection {

    public String getCUSTOMER_NAME();


    public String getDEPOSITE_TYPE();


    public String getISSUE_DATE();

    public String getFACE_VALUE();

    public String getBENFIDARY_NAME();

    public String getPRESENT_VALUE();


    public String getMATURITY_DATE();

    public String getISSUING_AUTH();


    public String getINTEREST_RATE();

    public String getFSUM_FCVAL();

    public String getFSUM_PRSVAL();

}
