/*
 * Proposed share row; market value, face value and share count, plus their FSUM_ counterparts, all
 * arrive as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ProposedShareProjection {
    public String getCUSTOMER_NAME();

    public String getBENEFICIARY_NAME();

    public String getMARKET_VALUE();


    public String getFACE_VALUE();

    public String getNUMBER_OF_SHARE();

    public String getFSUM_MKVAL();

    public String getFSUM_FCVAL();

    public String getFSUM_NOUNIT();
}
