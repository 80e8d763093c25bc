/*
 * Business facility row; its six getters, limits and amounts included, return String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface BusinessInfoProjection {
    public String getBUSINESS_NAME();
    public String getFACILITY_TYPE();
    public String getLIMITS();
    public String getOUTSTANDING();
    public String getSECURITY_AMOUNT();
    public String getNOTE();

}
