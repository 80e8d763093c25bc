/*
 * Existing security row holding a customer name, a name and remarks, each as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ExistingSecuityProjection {
    public String getCUSTOMER_NAME();
    public String getNAME();
    public String getREMARKS();
}
