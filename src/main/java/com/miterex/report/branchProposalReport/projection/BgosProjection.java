/*
 * Read-only view of one Bgos row with thirteen String getters; amounts, margin and dates arrive as
 * text and need parsing before comparison or arithmetic.
 */
package com.miterex.report.branchProposalReport.projection;

public interface BgosProjection {
    public String getCUSTOMER_NAME();
    public String getBG_NAME();
    public String getBG_AMT();
    public String getISSUE_DT();
    public String getCNT_AMT();
    public String getCNT_DT();
    public String getPURPOSE();
    public String getEXP_DT();
    public String getMARGIN();
    public String getBENEFICIARY();
    /**
     * Each row object also exposes the FSUM_ values; there is no separate summary type for them.
     */
    public String getFSUM_BGAMO();
    public String getFSUM_BGMARGIN();
    public String getREMARKS();

}
