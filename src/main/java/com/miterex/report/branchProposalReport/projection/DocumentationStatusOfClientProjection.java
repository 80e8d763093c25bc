/*
 * Document-status row; four getters are lower-case after get and one is upper-case, all returning
 * String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface DocumentationStatusOfClientProjection {


    public String getitems();
    public String getdoc_complete();
    public String getdoc_incomplete();
    public String getbranch_comment();
    public String getREMARKS_DOC();
}
