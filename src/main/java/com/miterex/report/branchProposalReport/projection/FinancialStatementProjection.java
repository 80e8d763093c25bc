/*
 * Statement line with ROWSL and three yearly figures, all String; sorting ROWSL as text would put
 * 10 before 2.
 */
package com.miterex.report.branchProposalReport.projection;

public interface FinancialStatementProjection {


    public String getROWSL();
    public String getCUSTOMER_NAME();

    public String getITEMS();

    public String getFIRST_YEAR();

    public String getSECOND_YEAR();

    public String getTHIRD_YEAR();

}
