/*
 * Proposed security row with customer name, security name and document status, each String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ProposedSecurityProjection {
    public String getCUSTOMER_NAME();

    public String getSECURITY_NAME();

    public String getDOCUMENT_STATUS();
}
