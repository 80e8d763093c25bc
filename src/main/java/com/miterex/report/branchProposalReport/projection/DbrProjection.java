/*
 * One Dbr row; its five getters return String, so the DBR value and the figures beside it arrive
 * as text.
 */
package com.miterex.report.branchProposalReport.projection;

public interface DbrProjection {
    public String getCUSTOMER_NAME();
    public String getINST_PROPOSED();
    public String getCNT_PROPOSED();
    public String getOPERATING_PROFIT();
    public String getDBR();
}
