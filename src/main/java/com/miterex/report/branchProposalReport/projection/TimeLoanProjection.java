/*
 * Time loan row shaped like the OD outstanding view, but using REASONS and the
 * Fsum_timlmt/Fsum_timos names; all getters return String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface TimeLoanProjection {

    public String getCUSTOMER_NAME();

    public String getOD_NO();

    public String getOUTSTANDING();

    public String getLIMITS();

    public String getREASONS();

    public String getAPPROVAL_REF();

    public String getEXPIRY();

    public String getREMARKS();

    public String getFsum_timlmt();

    public String getFsum_timos();



}
