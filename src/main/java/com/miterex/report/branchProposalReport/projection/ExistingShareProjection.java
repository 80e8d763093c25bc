/*
 * Existing share row; market value, face value and unit count, plus their FSUM_ counterparts, all
 * arrive as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ExistingShareProjection {
    public String getCUSTOMER_NAME();
    public String getNAME_OF_BENEFIDARY();
    public String getMARK_VALUE();
    public String getFACE_VALUE();
    public String getNO_OF_UNIT();

    public String getFSUM_MKVAL();

    public String getFSUM_FCVAL();
    
    public String getFSUM_NOUNIT();
}
