/*
 * Business particulars row; land, building, other and total assets are separate String getters, so
 * nothing here checks the total against its parts.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ParticularOfBusinessProjection {

    public String getCUSTOMER_NAME();

    public String getNATURE_OF_BUSINESS();

    public String getLand();


    public String getBUILDING();


    public String getOTHER_ASSETS();


    public String getTOTAL_ASSETS();

    public String getCOMPANY_SIZE();



    public String getNUMBER_OF_EMP();


    public String getREMARKS();
}
