/*
 * One Cib row; outstanding and overdue each come as funded, non-funded and total getters, all
 * String, so nothing here checks that the totals add up.
 */
package com.miterex.report.branchProposalReport.projection;

public interface CibProjection {

    public String getCUSTOMER_NAME();

    public String getACCOUNT_TITLE();

    public String getOS_FUNDED(); 

    public String getOS_NON_FUNDED();

    public String getOS_TOTAL();

    public String getOVER_DUE_FUNDED();

    public String getOVER_DUE_NON_FUNDED();

    public String getOVER_DUE_TOTAL();

    public String getCLASSIFICATION();

    public String getREMARKS();
    

    
    
}
