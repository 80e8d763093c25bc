/*
 * One Tros row; FSUM_TRDISAMO and FSUM_TROS sit beside its disbursed and outstanding amounts and
 * dates, all returned as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface TrosProjection {

    public String getCUSTOMER_NAME();

    public String getACCOUNT_NO();

    public String getDISBURE_AMOUNT();


    public String getOUTSTANDING_AMOUNT();

    public String getEXPIRY_ON();


    public String getOUTSTANDING_DATE();

    public String getREASON_OVERDUE();

    public String getDATE_OF_CREATION();

    public String getFSUM_TRDISAMO();

    public String getFSUM_TROS();
}
