/*
 * One proposed land row; MARK_BY_SURVEYOR, DVS, BRANCHMV and BRANCHDV sit beside four FSUM_
 * getters. Names differ from the existing land view, for example SURVEY_DATE versus SURVEYDT, and
 * every getter returns String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ProposedLandProjection {

    public String getCUSTOMER_NAME();

    public String getPROPERTY_DETAIL();

    public String getLOCATION();

    public String getOWNER();

    public String getSURVEYOR();

    public String getSURVEY_DATE();

    public String getMARK_BY_SURVEYOR();

    public String getDVS();

    public String getBRANCHMV();



    public String getBRANCHDV();



    public String getBRANCH_VER_DT();

    public String getREMARKS();


    public String getFSUM_SMV();


    public String getFSUM_SDV();


    public String getFSUM_BMV();

    public String getFSUM_BDV();

}
