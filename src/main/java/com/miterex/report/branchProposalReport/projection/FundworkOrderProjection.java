/*
 * One work order with its funding: twenty getters, all returning String, cover its number, type,
 * value, issue, expiry, disbursement, bills and scheduled versus actual progress. Dates and
 * amounts need parsing by callers.
 */
package com.miterex.report.branchProposalReport.projection;

public interface FundworkOrderProjection {
    public String getCUSTOMER_NAME();
    public String getLOANOS();
    public String getWO_NO();
    public String  getBG_NO();
    /**
     * DATEXPIRY and EXPIRY are separate getters, so the two can differ.
     */
    public String getDATEXPIRY();
    public String getDISBAMO();
    public String getDISBUD_DATE();
    public String getEXP_BILL_SET();
    public String getEXPECTCOM_DATE();
    public String getEXPIRY();
    public String getISSU_DATE();
    public String getISSUE_AUTH();
    public String getNETBILRECV();
    public String getNET_REMAIN_BILL();
    public String getPLAN_DEDUCT();
    public String getTOTALBILLSUBMIT();
    public String getWO_TYPE();
    public String getWO_VALUE();
    public String getWORKPRO_ACTUAL();
    public String getWORKPRO_SCHEDUE();
}
