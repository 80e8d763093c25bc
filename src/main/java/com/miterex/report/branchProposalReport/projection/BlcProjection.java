/*
 * One Blc row; its nine getters return String, pairing per-row LC_VALUE and LC_OUTSTANDING with
 * FSUM_BLCVAL and FSUM_BLCOS on the same object.
 */
package com.miterex.report.branchProposalReport.projection;

public interface BlcProjection {

    public String getCUSTOMER_NAME();

    public String getLC_NUMBER();

    public String getOPENING_DATE();

    public String getREASON_OVERDUE();

    public String getLC_OUTSTANDING();

    public String getEXPIRY_DATE();

    public String getLC_VALUE();


    public String getFSUM_BLCVAL();

    public String getFSUM_BLCOS();



}
