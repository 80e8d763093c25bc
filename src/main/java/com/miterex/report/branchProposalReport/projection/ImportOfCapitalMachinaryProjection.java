/*
 * Capital machinery import row per bank and year, with counts and amounts for LCs opened and
 * documents retired, all as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ImportOfCapitalMachinaryProjection {

    public String getBANK();

    public String getYEAR();

    public String getLC_OPENED_NO();

    public String getLC_OPENED_AMOUNT();

    public String getDOCS_RETIRED_NO();

    public String getDOCS_RETIRED_AMOUNT();

    public String getAMOUNT_OFLCOC();

    public String getREMARKS();
     
}
