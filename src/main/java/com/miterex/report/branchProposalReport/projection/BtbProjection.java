/*
 * One Btb row; all nine getters return String, including both the USD and BDT values and their
 * FSUM_ counterparts.
 */
package com.miterex.report.branchProposalReport.projection;

public interface BtbProjection {
    public String getCUSTOMER_NAME();
    public String getLC_NUMBER();
    public String getBLC_VALUEUSD();
    public String getBLC_VALUEBDT();
    public String getOPENING_DATE();
    public String getEXPIRY_DATE();
    public String getREASON_OVERDUE();


    public String getFSUM_BDT();
    public String getFSUM_USD();
}
