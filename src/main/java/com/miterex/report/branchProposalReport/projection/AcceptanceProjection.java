/*
 * Read-only view of one acceptance row whose eight getters all return String, so amounts and dates
 * reach callers as text to parse.
 */
package com.miterex.report.branchProposalReport.projection;

public interface AcceptanceProjection {

    public String getCUSTOMER_NAME();

    public String getLC_NUMBER();

    public String getLC_OUTSTANDING();

    public String getOVERDUE_REASON();

    public String getDATE_OF_ACCEPTANCE();

    public String getDATE_OF_MATURITY();

    public String getACCEPTING_BANK();

    public String getFSUM_ACLCOS();
}
