/*
 * One OD row; getFsum_odos and getFsum_odlmt appear on each row next to its outstanding and limit,
 * all returned as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface OdOutstandingProjection {

    public String getCUSTOMER_NAME();

    public String getOD_NO();

    public String getOUTSTANDING();

    public String getLIMITS();

    public String getREASON();

    public String getAPPROVAL_REF();

    public String getEXPIRY();

    public String getREMARKS();

    public String getFsum_odos();

    public String getFsum_odlmt();

}
