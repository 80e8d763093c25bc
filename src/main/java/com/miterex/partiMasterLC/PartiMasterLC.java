/*
 * Holds one row of the particulars_master_lc table as a JPA entity whose values, dates and amounts
 * alike, are all plain strings that are never checked or parsed here. The service saves and loads
 * lists of these through the repository. It also builds one audit entry per saved row from
 * corporateId and from the created date and creator inherited from BaseInfo. Instances are bound
 * from request bodies and returned the same way, so deserialization relies on the no-argument
 * constructor and the setters.
 */
package com.miterex.partiMasterLC;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The table name is fixed here, but each column name comes from its field name through the
 * persistence provider's naming rules, so renaming a field changes its column.
 */
@Entity
@Table(name = "particulars_master_lc")
public class PartiMasterLC extends BaseInfo {
    /**
     * A null id marks a new row, so Spring Data's save inserts it; a set id makes saveAll merge
     * over the row with that key. GenerationType.AUTO leaves the key strategy to the provider.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * Dates are free text with no enforced format, so any ordering or comparison on them is plain
     * string order unless callers agree on one layout.
     */
    private String entryDate;
    private String lcNo;
    private String issueDate;
    /**
     * Amounts are strings, so no scale, rounding or sign is enforced here, and any sum must be
     * parsed by the code that computes it.
     */
    private String amountFC;
    /**
     * Nothing here derives this from amountFC, so both values must be set explicitly.
     */
    private String modifiedAmountFC;
    private String shipmentDate;
    /**
     * No check ties expiryDate to issueDate or shipmentDate; any order between them is the
     * caller's to keep.
     */
    private String expiryDate;
    private String exportBillNo;
    private String exportBillDate;
    /**
     * Each FC and Tk pair is held as two independent columns, and no conversion between them
     * happens in this code.
     */
    private String exportBillAmountFC;
    private String exportBillAmountTk;
    private String fbpNo;
    private String fbpDate;
    private String fbpAmountFC;
    private String fbpAmountTk;
    /**
     * Stored as given rather than computed from fbpAmountTk, so it changes only when a caller sets
     * it.
     */
    private String fbpOutsBalanceTk;
    private String procRealAmountFC;
    private String procRealAmountTk;
    private String procRealDate;
    private String advanceTTNo;
    private String advanceTTDate;
    private String advanceTTAmountFC;
    private String fbparAmountFC;
    private String fbparAmountTk;
    private String shippersAmountFC;
    private String shippersAmountTk;
    /**
     * No length is declared, so the mapping's default string column length applies.
     */
    private String remarks;
    private String fetchType;
    /**
     * Must hold a decimal integer, because the service's audit step runs Integer.valueOf on it. A
     * null or a value such as "A1" throws NumberFormatException and rolls back the whole save,
     * including its deletions. The GET endpoint filters on this value by exact string match, so
     * "7" and "07" select different rows.
     */
    private String corporateId;

    /**
     * Null for entities not yet saved. The list returned by save carries the generated ids, and a
     * client must send those ids back to update rows rather than insert duplicates.
     */
    public Long getId() {
        return this.id;
    }

    public String getEntryDate() {
        return this.entryDate;
    }

    public String getLcNo() {
        return this.lcNo;
    }

    public String getIssueDate() {
        return this.issueDate;
    }

    public String getAmountFC() {
        return this.amountFC;
    }

    public String getModifiedAmountFC() {
        return this.modifiedAmountFC;
    }

    public String getShipmentDate() {
        return this.shipmentDate;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getExportBillNo() {
        return this.exportBillNo;
    }

    public String getExportBillDate() {
        return this.exportBillDate;
    }

    public String getExportBillAmountFC() {
        return this.exportBillAmountFC;
    }

    public String getExportBillAmountTk() {
        return this.exportBillAmountTk;
    }

    public String getFbpNo() {
        return this.fbpNo;
    }

    public String getFbpDate() {
        return this.fbpDate;
    }

    public String getFbpAmountFC() {
        return this.fbpAmountFC;
    }

    public String getFbpAmountTk() {
        return this.fbpAmountTk;
    }

    public String getFbpOutsBalanceTk() {
        return this.fbpOutsBalanceTk;
    }

    public String getProcRealAmountFC() {
        return this.procRealAmountFC;
    }

    public String getProcRealAmountTk() {
        return this.procRealAmountTk;
    }

    public String getProcRealDate() {
        return this.procRealDate;
    }

    public String getAdvanceTTNo() {
        return this.advanceTTNo;
    }

    public String getAdvanceTTDate() {
        return this.advanceTTDate;
    }

    public String getAdvanceTTAmountFC() {
        return this.advanceTTAmountFC;
    }

    public String getFbparAmountFC() {
        return this.fbparAmountFC;
    }

    public String getFbparAmountTk() {
        return this.fbparAmountTk;
    }

    public String getShippersAmountFC() {
        return this.shippersAmountFC;
    }

    public String getShippersAmountTk() {
        return this.shippersAmountTk;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getFetchType() {
        return this.fetchType;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    /**
     * Setting an id makes the next saveAll merge onto the row with that key instead of inserting a
     * new one.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setEntryDate(final String entryDate) {
        this.entryDate = entryDate;
    }

    public void setLcNo(final String lcNo) {
        this.lcNo = lcNo;
    }

    public void setIssueDate(final String issueDate) {
        this.issueDate = issueDate;
    }

    public void setAmountFC(final String amountFC) {
        this.amountFC = amountFC;
    }

    public void setModifiedAmountFC(final String modifiedAmountFC) {
        this.modifiedAmountFC = modifiedAmountFC;
    }

    public void setShipmentDate(final String shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    public void setExpiryDate(final String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExportBillNo(final String exportBillNo) {
        this.exportBillNo = exportBillNo;
    }

    public void setExportBillDate(final String exportBillDate) {
        this.exportBillDate = exportBillDate;
    }

    public void setExportBillAmountFC(final String exportBillAmountFC) {
        this.exportBillAmountFC = exportBillAmountFC;
    }

    public void setExportBillAmountTk(final String exportBillAmountTk) {
        this.exportBillAmountTk = exportBillAmountTk;
    }

    public void setFbpNo(final String fbpNo) {
        this.fbpNo = fbpNo;
    }

    public void setFbpDate(final String fbpDate) {
        this.fbpDate = fbpDate;
    }

    public void setFbpAmountFC(final String fbpAmountFC) {
        this.fbpAmountFC = fbpAmountFC;
    }

    public void setFbpAmountTk(final String fbpAmountTk) {
        this.fbpAmountTk = fbpAmountTk;
    }

    public void setFbpOutsBalanceTk(final String fbpOutsBalanceTk) {
        this.fbpOutsBalanceTk = fbpOutsBalanceTk;
    }

    public void setProcRealAmountFC(final String procRealAmountFC) {
        this.procRealAmountFC = procRealAmountFC;
    }

    public void setProcRealAmountTk(final String procRealAmountTk) {
        this.procRealAmountTk = procRealAmountTk;
    }

    public void setProcRealDate(final String procRealDate) {
        this.procRealDate = procRealDate;
    }

    public void setAdvanceTTNo(final String advanceTTNo) {
        this.advanceTTNo = advanceTTNo;
    }

    public void setAdvanceTTDate(final String advanceTTDate) {
        this.advanceTTDate = advanceTTDate;
    }

    public void setAdvanceTTAmountFC(final String advanceTTAmountFC) {
        this.advanceTTAmountFC = advanceTTAmountFC;
    }

    public void setFbparAmountFC(final String fbparAmountFC) {
        this.fbparAmountFC = fbparAmountFC;
    }

    public void setFbparAmountTk(final String fbparAmountTk) {
        this.fbparAmountTk = fbparAmountTk;
    }

    public void setShippersAmountFC(final String shippersAmountFC) {
        this.shippersAmountFC = shippersAmountFC;
    }

    public void setShippersAmountTk(final String shippersAmountTk) {
        this.shippersAmountTk = shippersAmountTk;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public void setFetchType(final String fetchType) {
        this.fetchType = fetchType;
    }

    public void setCorporateId(final String corporateId) {
        this.corporateId = corporateId;
    }

    /**
     * Takes every column in field order, with id first. Because every parameter except id is a
     * String, swapped arguments still compile, so callers must match positions carefully. Fields
     * inherited from BaseInfo are not set here.
     */
    public PartiMasterLC(final Long id, final String entryDate, final String lcNo, final String issueDate,
            final String amountFC, final String modifiedAmountFC, final String shipmentDate,
            final String expiryDate, final String exportBillNo, final String exportBillDate,
            final String exportBillAmountFC, final String exportBillAmountTk, final String fbpNo,
            final String fbpDate, final String fbpAmountFC, final String fbpAmountTk,
            final String fbpOutsBalanceTk, final String procRealAmountFC, final String procRealAmountTk,
            final String procRealDate, final String advanceTTNo, final String advanceTTDate,
            final String advanceTTAmountFC, final String fbparAmountFC, final String fbparAmountTk,
            final String shippersAmountFC, final String shippersAmountTk, final String remarks,
            final String fetchType, final String corporateId) {
        this.id = id;
        this.entryDate = entryDate;
        this.lcNo = lcNo;
        this.issueDate = issueDate;
        this.amountFC = amountFC;
        this.modifiedAmountFC = modifiedAmountFC;
        this.shipmentDate = shipmentDate;
        this.expiryDate = expiryDate;
        this.exportBillNo = exportBillNo;
        this.exportBillDate = exportBillDate;
        this.exportBillAmountFC = exportBillAmountFC;
        this.exportBillAmountTk = exportBillAmountTk;
        this.fbpNo = fbpNo;
        this.fbpDate = fbpDate;
        this.fbpAmountFC = fbpAmountFC;
        this.fbpAmountTk = fbpAmountTk;
        this.fbpOutsBalanceTk = fbpOutsBalanceTk;
        this.procRealAmountFC = procRealAmountFC;
        this.procRealAmountTk = procRealAmountTk;
        this.procRealDate = procRealDate;
        this.advanceTTNo = advanceTTNo;
        this.advanceTTDate = advanceTTDate;
        this.advanceTTAmountFC = advanceTTAmountFC;
        this.fbparAmountFC = fbparAmountFC;
        this.fbparAmountTk = fbparAmountTk;
        this.shippersAmountFC = shippersAmountFC;
        this.shippersAmountTk = shippersAmountTk;
        this.remarks = remarks;
        this.fetchType = fetchType;
        this.corporateId = corporateId;
    }

    /**
     * JPA needs this to build rows it loads, and request-body binding uses it; every field starts
     * null.
     */
    public PartiMasterLC() {
    }
}
