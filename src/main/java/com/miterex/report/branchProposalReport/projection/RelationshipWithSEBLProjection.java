/*
 * Relationship row per customer giving branch, nature, opening and sanction dates, amount, account
 * number and credit line name, all as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface RelationshipWithSEBLProjection {

    public String getCUSTOMER_NAME();

    public String getRBRANCH();

    public String getNATURE();

    public String getOPENING_DATE();

    public String getSANCTION_DATE();

    public String getAMOUNT();

    public String getREMARKS();

    public String getACCOUNT_NO();

    public String getCREDIT_LINE_NAME();
}
