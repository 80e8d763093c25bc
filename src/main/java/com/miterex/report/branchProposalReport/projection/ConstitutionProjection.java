/*
 * One Constitution row; getFsum_pshare, in mixed case unlike the other getters, sits beside the
 * per-row share values, all returned as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ConstitutionProjection {
    public String getCUSTOMER_NAME();
    public String getPROPRIETOR_NAME();
    public String getDESIGNATION();
    public String getPERCENTAGE_OF_SHARE();
    public String getNUMBER_OF_SHARE();
    public String getDIRECTOR_OF_COMPANY();
    public String getFsum_pshare();






}
