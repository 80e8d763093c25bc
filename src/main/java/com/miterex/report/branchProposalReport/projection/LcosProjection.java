/*
 * One Lcos row; per-row LC_VALUE and LC_OUTSTANDING sit beside FSUM_LCVAL and FSUM_LCOS, and every
 * getter, dates and margin included, returns String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface LcosProjection {

    public String getCUSTOMER_NAME();

    public String getLC_NUMBER();

    public String getOPENING_DATE();

    public String getLC_VALUE();

    public String getREASON_OVERDUE();

    public String getMARGIN();

    public String getDATE_OF_SHIPMENT();


    public String getLC_EXPIRY_DATE();

    public String getLC_OUTSTANDING();

    public String getFSUM_LCVAL();

    public String getFSUM_LCOS();
}
