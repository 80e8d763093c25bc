/*
 * One FdbIdbp row; getFsum_fdbpamo and getFsum_fdbpos sit on each row beside its amount and
 * outstanding, all as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface FdbIdbpProjection {
    public String getCUSTOMER_NAME();
    public String getINT_RT();
    public String getCTN_AMT();
    public String getOVER_DUE_REASON();
    public String getCREATION_DT();
    public String getEXP_DT();
    public String getOUTSTANDING();
    public String getFsum_fdbpamo();
    public String getFsum_fdbpos();
}
