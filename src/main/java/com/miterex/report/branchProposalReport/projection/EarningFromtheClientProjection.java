/*
 * Earnings row per customer and year; TOTAL comes as its own String getter and is not derived here
 * from the parts.
 */
package com.miterex.report.branchProposalReport.projection;

public interface EarningFromtheClientProjection {

    public String getCUSTOMER_NAME();
    public String getYEAR();
    public String getINTEREST();
    public String getCOMMISSION();
    public String getOTHERS();
    public String getTOTAL();
    public String getREMARKS();
}
