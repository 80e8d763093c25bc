/*
 * JPA entity for one account line under a party's existing liabilities. It holds the branch,
 * account, facility type, limit, outstanding amount, totals, expiry and classification, all as
 * text. It has no field pointing back to its parent. Instead, the parent's childList join column
 * stores the parent id in this table's existing_liabilities_of_party_child_id column, and
 * ExistingLiabilitiesOfPartyChildDao deletes rows by that column. It also carries its own
 * corporate_id link to GeneralInfo.
 */
package com.miterex.existingLiabilitiesOfParty;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class ExistingLiabilitiesOfPartyChild extends BaseInfo {

    /**
     * A generated id; a null id inserts a new row when the parent cascades a save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String nameOfBranch;
    private String nameOfAccount;
    private String natureOfFacility;
    /**
     * Amounts are kept as strings, so no value is parsed or checked before it is stored.
     */
    private String limits;
    private String outstanding;
    private String plusMinus;
    private String valueMinus;
    private String totalOutstanding;
    /**
     * Expiry is free text; no date format is enforced by this entity.
     */
    private String expiry;
    private String classificationStatus;

    /**
     * This link is separate from the parent's corporate_id link, and nothing in this class keeps
     * the two in step.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

    public Long getId() {
        return this.id;
    }

    public String getNameOfBranch() {
        return this.nameOfBranch;
    }

    public String getNameOfAccount() {
        return this.nameOfAccount;
    }

    public String getNatureOfFacility() {
        return this.natureOfFacility;
    }

    public String getLimits() {
        return this.limits;
    }

    public String getOutstanding() {
        return this.outstanding;
    }

    public String getPlusMinus() {
        return this.plusMinus;
    }

    public String getValueMinus() {
        return this.valueMinus;
    }

    public String getTotalOutstanding() {
        return this.totalOutstanding;
    }

    public String getExpiry() {
        return this.expiry;
    }

    public String getClassificationStatus() {
        return this.classificationStatus;
    }

    public GeneralInfo getGeneralInfo() {
        return this.generalInfo;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setNameOfBranch(final String nameOfBranch) {
        this.nameOfBranch = nameOfBranch;
    }

    public void setNameOfAccount(final String nameOfAccount) {
        this.nameOfAccount = nameOfAccount;
    }

    public void setNatureOfFacility(final String natureOfFacility) {
        this.natureOfFacility = natureOfFacility;
    }

    public void setLimits(final String limits) {
        this.limits = limits;
    }

    public void setOutstanding(final String outstanding) {
        this.outstanding = outstanding;
    }

    public void setPlusMinus(final String plusMinus) {
        this.plusMinus = plusMinus;
    }

    public void setValueMinus(final String valueMinus) {
        this.valueMinus = valueMinus;
    }

    public void setTotalOutstanding(final String totalOutstanding) {
        this.totalOutstanding = totalOutstanding;
    }

    public void setExpiry(final String expiry) {
        this.expiry = expiry;
    }

    public void setClassificationStatus(final String classificationStatus) {
        this.classificationStatus = classificationStatus;
    }

    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    /**
     * Sets only this class's fields; inherited BaseInfo fields stay unset, and the parent link is
     * set only by cascading through the parent's childList.
     */
    public ExistingLiabilitiesOfPartyChild(final Long id, final String nameOfBranch, final String nameOfAccount,
            final String natureOfFacility, final String limits, final String outstanding, final String plusMinus,
            final String valueMinus, final String totalOutstanding, final String expiry,
            final String classificationStatus, final GeneralInfo generalInfo) {
        this.id = id;
        this.nameOfBranch = nameOfBranch;
        this.nameOfAccount = nameOfAccount;
        this.natureOfFacility = natureOfFacility;
        this.limits = limits;
        this.outstanding = outstanding;
        this.plusMinus = plusMinus;
        this.valueMinus = valueMinus;
        this.totalOutstanding = totalOutstanding;
        this.expiry = expiry;
        this.classificationStatus = classificationStatus;
        this.generalInfo = generalInfo;
    }

    /**
     * The no-argument constructor is needed by JPA and by JSON binding of the nested child list.
     */
    public ExistingLiabilitiesOfPartyChild() {
    }
}
