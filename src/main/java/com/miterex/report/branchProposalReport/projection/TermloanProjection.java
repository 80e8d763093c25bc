/*
 * Term loan row; limit, disbursement, installment size and the counts of installments paid, due
 * and overdue are separate String getters. Nothing here checks paid plus due against any total,
 * and callers parse the numbers themselves.
 */
package com.miterex.report.branchProposalReport.projection;

public interface TermloanProjection {

    public String getCUSTOMER_NAME();

    public String getAC_NO();

    public String getDISBURSE_AMOUNT();


    public String getEXPIRY();

    public String getFIRST_DISBURSE_DATE();

    public String getINSTALLMENT_SIZE();

    public String getLMITS();

    public String getNO_OF_INSTALLMENT_DUE();

    public String getNO_OF_INSTALLMENT_PAID();


    public String getOUTSTANDING();

    public String getOVERDUE_INSTALLMENT_NO();

    public String getOVERDUE_INSTALLMENT_AMOUNT();

    public String getPAYMENT_FREQUENCY();


}
