/*
 * Exposes a single document name, as String, for each row.
 */
package com.miterex.report.branchProposalReport.projection;

public interface DocumentationProjection {
    public String getDocName();
}
