/*
 * Holds one row of a report as plain text fields: a serial number, zone and branch identity, and
 * quantity and amount pairs for funded, non-funded and grand totals. The controller's search
 * endpoint returns a list of these rows from the DAO, and Spring writes that list into the
 * response body. Nothing here computes, parses or checks a value. Every field stays null until its
 * setter is called.
 */
package com.miterex.report.ZnWiseAllBrnAndProTypWiseCreProRec;

import lombok.Data;

@Data
public  class ZnWiseAllBrnAndProTypWiseCreProRec {
    /**
     * The serial number is stored as given; this class does no numbering, so row order and
     * numbering come from whoever fills the list.
     */
    private  String slNo;
    private  String zoneName;
    private  String branchName;
    private  String branchCode;
    /**
     * Each category keeps a quantity and an amount as strings, so number formatting such as
     * decimals or separators is whatever the filling code supplies. Sorting or summing these
     * values needs parsing first.
     */
    private  String fundedNewQty;
    private  String fundedNewAmt;
    private  String fundedRenewalQty;
    private  String fundedRenewalAmt;
    private  String fundedRenewalEnhQty;
    private  String fundedRenewalEnhAmt;
    private  String fundedEnhQty;
    private  String fundedEnhAmt;
    /**
     * The funded totals are stored, not derived: nothing here adds the new, renewal,
     * renewal-enhancement and enhancement pairs. With 2 new and 3 renewal quantities, the total
     * reads "5" only if setFundedTotalQty is called with "5".
     */
    private  String fundedTotalQty;
    private  String fundedTotalAmt;
    /**
     * The non-funded group mirrors the funded group field for field, with its own separately
     * stored totals.
     */
    private  String nonFundedNewQty;
    private  String nonFundedNewAmt;
    private  String nonFundedRenewalQty;
    private  String nonFundedRenewalAmt;
    private  String nonFundedRenewalEnhQty;
    private  String nonFundedRenewalEnhAmt;
    private  String nonFundedEnhQty;
    private  String nonFundedEnhAmt;
    private  String nonFundedTotalQty;
    private  String nonFundedTotalAmt;
    /**
     * The grand totals are also set from outside. They match funded plus non-funded only if the
     * filling code keeps them in step.
     */
    private  String grandTotalQty;
    private  String grandTotalAmt;





    /**
     * Each getter returns its field unchanged, or null if it was never set. With a default JSON
     * converter the response keys follow these getter names, so renaming a getter changes what API
     * clients receive.
     */
    public String getSlNo() {
        return slNo;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getFundedNewQty() {
        return fundedNewQty;
    }

    public String getFundedNewAmt() {
        return fundedNewAmt;
    }

    public String getFundedRenewalQty() {
        return fundedRenewalQty;
    }

    public String getFundedRenewalAmt() {
        return fundedRenewalAmt;
    }

    public String getFundedRenewalEnhQty() {
        return fundedRenewalEnhQty;
    }

    public String getFundedRenewalEnhAmt() {
        return fundedRenewalEnhAmt;
    }

    public String getFundedEnhQty() {
        return fundedEnhQty;
    }

    public String getFundedEnhAmt() {
        return fundedEnhAmt;
    }

    public String getFundedTotalQty() {
        return fundedTotalQty;
    }

    public String getFundedTotalAmt() {
        return fundedTotalAmt;
    }

    public String getNonFundedNewQty() {
        return nonFundedNewQty;
    }

    public String getNonFundedNewAmt() {
        return nonFundedNewAmt;
    }

    public String getNonFundedRenewalQty() {
        return nonFundedRenewalQty;
    }

    public String getNonFundedRenewalAmt() {
        return nonFundedRenewalAmt;
    }

    public String getNonFundedRenewalEnhQty() {
        return nonFundedRenewalEnhQty;
    }

    public String getNonFundedRenewalEnhAmt() {
        return nonFundedRenewalEnhAmt;
    }

    public String getNonFundedEnhQty() {
        return nonFundedEnhQty;
    }

    public String getNonFundedEnhAmt() {
        return nonFundedEnhAmt;
    }

    public String getNonFundedTotalQty() {
        return nonFundedTotalQty;
    }

    public String getNonFundedTotalAmt() {
        return nonFundedTotalAmt;
    }

    public String getGrandTotalQty() {
        return grandTotalQty;
    }

    public String getGrandTotalAmt() {
        return grandTotalAmt;
    }

    /**
     * Setters store the argument as is, with no trimming or validation. Null, empty or non-numeric
     * text is accepted and passed through to the response.
     */
    public void setSlNo(String slNo) {
        this.slNo = slNo;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setFundedNewQty(String fundedNewQty) {
        this.fundedNewQty = fundedNewQty;
    }

    public void setFundedNewAmt(String fundedNewAmt) {
        this.fundedNewAmt = fundedNewAmt;
    }

    public void setFundedRenewalQty(String fundedRenewalQty) {
        this.fundedRenewalQty = fundedRenewalQty;
    }

    public void setFundedRenewalAmt(String fundedRenewalAmt) {
        this.fundedRenewalAmt = fundedRenewalAmt;
    }

    public void setFundedRenewalEnhQty(String fundedRenewalEnhQty) {
        this.fundedRenewalEnhQty = fundedRenewalEnhQty;
    }

    public void setFundedRenewalEnhAmt(String fundedRenewalEnhAmt) {
        this.fundedRenewalEnhAmt = fundedRenewalEnhAmt;
    }

    public void setFundedEnhQty(String fundedEnhQty) {
        this.fundedEnhQty = fundedEnhQty;
    }

    public void setFundedEnhAmt(String fundedEnhAmt) {
        this.fundedEnhAmt = fundedEnhAmt;
    }

    public void setFundedTotalQty(String fundedTotalQty) {
        this.fundedTotalQty = fundedTotalQty;
    }

    public void setFundedTotalAmt(String fundedTotalAmt) {
        this.fundedTotalAmt = fundedTotalAmt;
    }

    public void setNonFundedNewQty(String nonFundedNewQty) {
        this.nonFundedNewQty = nonFundedNewQty;
    }

    public void setNonFundedNewAmt(String nonFundedNewAmt) {
        this.nonFundedNewAmt = nonFundedNewAmt;
    }

    public void setNonFundedRenewalQty(String nonFundedRenewalQty) {
        this.nonFundedRenewalQty = nonFundedRenewalQty;
    }

    public void setNonFundedRenewalAmt(String nonFundedRenewalAmt) {
        this.nonFundedRenewalAmt = nonFundedRenewalAmt;
    }

    public void setNonFundedRenewalEnhQty(String nonFundedRenewalEnhQty) {
        this.nonFundedRenewalEnhQty = nonFundedRenewalEnhQty;
    }

    public void setNonFundedRenewalEnhAmt(String nonFundedRenewalEnhAmt) {
        this.nonFundedRenewalEnhAmt = nonFundedRenewalEnhAmt;
    }

    public void setNonFundedEnhQty(String nonFundedEnhQty) {
        this.nonFundedEnhQty = nonFundedEnhQty;
    }

    public void setNonFundedEnhAmt(String nonFundedEnhAmt) {
        this.nonFundedEnhAmt = nonFundedEnhAmt;
    }

    public void setNonFundedTotalQty(String nonFundedTotalQty) {
        this.nonFundedTotalQty = nonFundedTotalQty;
    }

    public void setNonFundedTotalAmt(String nonFundedTotalAmt) {
        this.nonFundedTotalAmt = nonFundedTotalAmt;
    }

    public void setGrandTotalQty(String grandTotalQty) {
        this.grandTotalQty = grandTotalQty;
    }

    public void setGrandTotalAmt(String grandTotalAmt) {
        this.grandTotalAmt = grandTotalAmt;
    }
}
