/*
 * Read-only view of one BgPerformance row; all nine getters return String, so counts, amounts and
 * the year arrive as text that callers must parse before arithmetic.
 */
package com.miterex.report.branchProposalReport.projection;

public interface BgPerformanceProjection {

    public String getCUSTOMER_NAME();

    public String getYEAR();

    public String getBG_ISSUE_NO();

    public String getBG_ISSUED_AMT();

    public String getBG_NT_IN_FRC();

    public String getBG_NT_IN_FRC_AMT();

    public String getBG_OS_NO();

    public String getBG_OS_AMT();

    public String getREMARKS();

}
