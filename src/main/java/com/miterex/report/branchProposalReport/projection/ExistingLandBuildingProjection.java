/*
 * One existing land or building row. MVS, DVS, BRANCHMV and BRANCHDV sit beside four FSUM_ getters
 * on the same object. Every getter returns String, the survey and verification dates included.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ExistingLandBuildingProjection {

    public String getCUSTOMER_NAME();

    public String getPROPERTY_DETAILS();

    public String getLOCATION();

    public String getOWNER();


    public String getSURVEYOR();

    public String getSURVEYDT();

    public String getMVS();

    public String getDVS();

    public String getBRANCHMV();

    public String getBRANCHDV();

    public String getBR_VERIFICATIONDT();

    public String getREMARKS();

    public String getFSUM_SMV();

    public String getFSUM_SDV();

    public String getFSUM_BMV();

    public String getFSUM_BDV();

}
