/*
 * One packing credit account row; FSUM_PDISAMO and FSUM_PCOS sit beside its disbursement and
 * outstanding amounts, and all getters return String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface PackingCreditProject {

    public String getCUSTOMER_NAME();

    public String getACCOUNT_NO();

    public String getDISBURSEMENT_AMOUNT();

    public String getREASON_OVERDUE();

    public String getDATE_OF_CREATION();

    public String getEXPIRY_DATE();




    public String getOUTSTANDING_AMOUNT();

    public String getFSUM_PDISAMO();

    public String getFSUM_PCOS();
}
