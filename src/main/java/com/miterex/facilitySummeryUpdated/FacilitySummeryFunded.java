/*
 * JPA entity for one funded facility line. It holds existing and proposed limits, outstanding and
 * overdue amounts, interest, margin and commission rates, and expiry dates as text. It links to
 * two FacilityType rows: facilityType and outerFacility. Two @Transient string ids travel with the
 * object but are never stored. Lombok-style equals, hashCode and toString read every field through
 * its getter, including id and the transient ids, so equality and hash change whenever any setter
 * changes a value.
 */
package com.miterex.facilitySummeryUpdated;

import com.miterex.Settings.facilitytype.FacilityType;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity(name = "funded_facility")
public class FacilitySummeryFunded {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    /**
     * Lazily fetched and cascading only REFRESH: refreshing this entity also refreshes the linked
     * FacilityType, but persist, merge and remove do not cascade. The FacilityType must therefore
     * already exist before this row is saved. The field is public, so callers can also set it
     * without going through setFacilityType.
     */
    @ManyToOne(fetch = FetchType.LAZY,cascade = CascadeType.REFRESH)
    public FacilityType facilityType;
    /**
     * Primitive columns cannot hold null: a value never set is stored and compared as false or
     * 0.0, not as absent.
     */
    private boolean revolving;
    private double existingLimit;
    private double proposedLimit;
    private double outstanding;
    private String innerFlag;
    /**
     * No fetch type is given, so this many-to-one uses the JPA default of eager loading, unlike
     * facilityType. The foreign key column is named explicitly rather than derived from the field
     * name.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "OUTER_FACILITY_ID")
    private FacilityType outerFacility;
    private double overDue;

    /**
     * The Exist and Propose fields come in matching pairs (interest, margin, commission, expiry
     * date), holding the current and the proposed terms side by side.
     */
    private double interestExist;
    private double marginExist;
    private double commissionExist;
    private double interestPropose;
    private double marginPropose;
    private double commissionPropose;
    /**
     * Expiry dates are kept as plain strings with no parsing or format check here, so equals
     * compares them character by character: two spellings of the same day count as different.
     */
    private String dateOfExpiryExist;
    private String dateOfExpiryPropose;
    private String purpose;
    private String remarks;

    /**
     * Not mapped to any column, so this is null on every entity loaded from the database. It only
     * carries a value set on this in-memory instance.
     */
    @Transient
    private String facilityTypeId;

    /**
     * Same as facilityTypeId: a transient string held alongside the outerFacility association.
     * Nothing in this class ties the two together.
     */
    @Transient
    private String outerFacilityId;

    public Integer getId() {
        return id;
    }

    public FacilityType getFacilityType() {
        return facilityType;
    }

    public boolean isRevolving() {
        return revolving;
    }

    public double getExistingLimit() {
        return existingLimit;
    }

    public double getProposedLimit() {
        return proposedLimit;
    }

    public double getOutstanding() {
        return outstanding;
    }

    public String getInnerFlag() {
        return innerFlag;
    }

    public FacilityType getOuterFacility() {
        return outerFacility;
    }

    public double getOverDue() {
        return overDue;
    }

    public double getInterestExist() {
        return interestExist;
    }

    public double getMarginExist() {
        return marginExist;
    }

    public double getCommissionExist() {
        return commissionExist;
    }

    public double getInterestPropose() {
        return interestPropose;
    }

    public double getMarginPropose() {
        return marginPropose;
    }

    public double getCommissionPropose() {
        return commissionPropose;
    }

    public String getDateOfExpiryExist() {
        return dateOfExpiryExist;
    }

    public String getDateOfExpiryPropose() {
        return dateOfExpiryPropose;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getFacilityTypeId() {
        return facilityTypeId;
    }

    public String getOuterFacilityId() {
        return outerFacilityId;
    }

    /**
     * Changing the id also changes hashCode, because the hash includes the id.
     */
    public void setId(final Integer id) {
        this.id = id;
    }

    /**
     * Only sets the association. facilityTypeId is left as it was, so the two can disagree unless
     * the caller sets both.
     */
    public void setFacilityType(final FacilityType facilityType) {
        this.facilityType = facilityType;
    }

    public void setRevolving(final boolean revolving) {
        this.revolving = revolving;
    }

    public void setExistingLimit(final double existingLimit) {
        this.existingLimit = existingLimit;
    }

    public void setProposedLimit(final double proposedLimit) {
        this.proposedLimit = proposedLimit;
    }

    public void setOutstanding(final double outstanding) {
        this.outstanding = outstanding;
    }

    public void setInnerFlag(final String innerFlag) {
        this.innerFlag = innerFlag;
    }

    public void setOuterFacility(final FacilityType outerFacility) {
        this.outerFacility = outerFacility;
    }

    public void setOverDue(final double overDue) {
        this.overDue = overDue;
    }

    public void setInterestExist(final double interestExist) {
        this.interestExist = interestExist;
    }

    public void setMarginExist(final double marginExist) {
        this.marginExist = marginExist;
    }

    public void setCommissionExist(final double commissionExist) {
        this.commissionExist = commissionExist;
    }

    public void setInterestPropose(final double interestPropose) {
        this.interestPropose = interestPropose;
    }

    public void setMarginPropose(final double marginPropose) {
        this.marginPropose = marginPropose;
    }

    public void setCommissionPropose(final double commissionPropose) {
        this.commissionPropose = commissionPropose;
    }

    public void setDateOfExpiryExist(final String dateOfExpiryExist) {
        this.dateOfExpiryExist = dateOfExpiryExist;
    }

    public void setDateOfExpiryPropose(final String dateOfExpiryPropose) {
        this.dateOfExpiryPropose = dateOfExpiryPropose;
    }

    public void setPurpose(final String purpose) {
        this.purpose = purpose;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    /**
     * Stores the string only; it does not look up or replace the facilityType association.
     */
    public void setFacilityTypeId(final String facilityTypeId) {
        this.facilityTypeId = facilityTypeId;
    }

    public void setOuterFacilityId(final String outerFacilityId) {
        this.outerFacilityId = outerFacilityId;
    }

    /**
     * Two instances are equal only when every field, persisted or transient, matches. So two
     * loaded copies of the same database row differ if only one of them has had facilityTypeId
     * set.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (! (o instanceof FacilitySummeryFunded))
            return false;
        final FacilitySummeryFunded other = (FacilitySummeryFunded) o;
        // Asking the other object as well keeps equals symmetric: a subclass that overrides
        // canEqual to return false for this type makes both directions fail.
        if (! other.canEqual(this))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe check: two nulls count as equal; null against a value is unequal; otherwise
        // the value's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id))
            return false;
        final Object this$facilityType = this.getFacilityType();
        final Object other$facilityType = other.getFacilityType();
        // Delegates to FacilityType.equals, so the association compares by whatever that class
        // defines.
        if (this$facilityType == null ? other$facilityType != null : !this$facilityType.equals(other$facilityType))
            return false;
        if (this.isRevolving() != other.isRevolving())
            return false;
        // Double.compare, not ==, so NaN equals NaN while 0.0 and -0.0 are unequal. For example,
        // compare(0.0, -0.0) returns 1, so these two instances differ.
        if (Double.compare(this.getExistingLimit(), other.getExistingLimit()) != 0)
            return false;
        if (Double.compare(this.getProposedLimit(), other.getProposedLimit()) != 0)
            return false;
        if (Double.compare(this.getOutstanding(), other.getOutstanding()) != 0)
            return false;
        final Object this$innerFlag = this.getInnerFlag();
        final Object other$innerFlag = other.getInnerFlag();
        if (this$innerFlag == null ? other$innerFlag != null : !this$innerFlag.equals(other$innerFlag))
            return false;
        final Object this$outerFacility = this.getOuterFacility();
        final Object other$outerFacility = other.getOuterFacility();
        if (this$outerFacility == null ? other$outerFacility != null : !this$outerFacility.equals(other$outerFacility))
            return false;
        if (Double.compare(this.getOverDue(), other.getOverDue()) != 0)
            return false;
        if (Double.compare(this.getInterestExist(), other.getInterestExist()) != 0)
            return false;
        if (Double.compare(this.getMarginExist(), other.getMarginExist()) != 0)
            return false;
        if (Double.compare(this.getCommissionExist(), other.getCommissionExist()) != 0)
            return false;
        if (Double.compare(this.getInterestPropose(), other.getInterestPropose()) != 0)
            return false;
        if (Double.compare(this.getMarginPropose(), other.getMarginPropose()) != 0)
            return false;
        if (Double.compare(this.getCommissionPropose(), other.getCommissionPropose()) != 0)
            return false;
        final Object this$dateOfExpiryExist = this.getDateOfExpiryExist();
        final Object other$dateOfExpiryExist = other.getDateOfExpiryExist();
        if (this$dateOfExpiryExist == null ? other$dateOfExpiryExist != null
                : !this$dateOfExpiryExist.equals(other$dateOfExpiryExist))
            return false;
        final Object this$dateOfExpiryPropose = this.getDateOfExpiryPropose();
        final Object other$dateOfExpiryPropose = other.getDateOfExpiryPropose();
        if (this$dateOfExpiryPropose == null ? other$dateOfExpiryPropose != null
                : !this$dateOfExpiryPropose.equals(other$dateOfExpiryPropose))
            return false;
        final Object this$purpose = this.getPurpose();
        final Object other$purpose = other.getPurpose();
        if (this$purpose == null ? other$purpose != null : !this$purpose.equals(other$purpose))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks))
            return false;
        final Object this$facilityTypeId = this.getFacilityTypeId();
        final Object other$facilityTypeId = other.getFacilityTypeId();
        if (this$facilityTypeId == null ? other$facilityTypeId != null
                : !this$facilityTypeId.equals(other$facilityTypeId))
            return false;
        final Object this$outerFacilityId = this.getOuterFacilityId();
        final Object other$outerFacilityId = other.getOuterFacilityId();
        if (this$outerFacilityId == null ? other$outerFacilityId != null
                : !this$outerFacilityId.equals(other$outerFacilityId))
            return false;
        return true;
    }

    /**
     * Overridable hook: a subclass that adds fields can return false here for plain instances, so
     * a parent and a child never compare equal in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FacilitySummeryFunded;
    }

    @Override
    public int hashCode() {
        // Every field is mixed in the same order that equals checks them. Each step multiplies by
        // 59 and adds the field's hash, with 43 for a null reference. Equal objects, which match
        // on every field, therefore always get the same result.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $facilityType = this.getFacilityType();
        result = result * PRIME + ($facilityType == null ? 43 : $facilityType.hashCode());
        // Booleans add a fixed 79 for true or 97 for false, rather than 1 or 0.
        result = result * PRIME + (this.isRevolving() ? 79 : 97);
        final long $existingLimit = Double.doubleToLongBits(this.getExistingLimit());
        // The 64 bits of the double are folded to 32 by xoring the high half into the low half.
        // For 1.0 the bits are 0x3FF0000000000000; xoring in 0x3FF00000 and casting to int gives
        // 0x3FF00000, which is 1072693248. A value of 0.0 adds 0.
        result = result * PRIME + (int) ($existingLimit >>> 32 ^ $existingLimit);
        final long $proposedLimit = Double.doubleToLongBits(this.getProposedLimit());
        result = result * PRIME + (int) ($proposedLimit >>> 32 ^ $proposedLimit);
        final long $outstanding = Double.doubleToLongBits(this.getOutstanding());
        result = result * PRIME + (int) ($outstanding >>> 32 ^ $outstanding);
        final Object $innerFlag = this.getInnerFlag();
        result = result * PRIME + ($innerFlag == null ? 43 : $innerFlag.hashCode());
        final Object $outerFacility = this.getOuterFacility();
        result = result * PRIME + ($outerFacility == null ? 43 : $outerFacility.hashCode());
        final long $overDue = Double.doubleToLongBits(this.getOverDue());
        result = result * PRIME + (int) ($overDue >>> 32 ^ $overDue);
        final long $interestExist = Double.doubleToLongBits(this.getInterestExist());
        result = result * PRIME + (int) ($interestExist >>> 32 ^ $interestExist);
        final long $marginExist = Double.doubleToLongBits(this.getMarginExist());
        result = result * PRIME + (int) ($marginExist >>> 32 ^ $marginExist);
        final long $commissionExist = Double.doubleToLongBits(this.getCommissionExist());
        result = result * PRIME + (int) ($commissionExist >>> 32 ^ $commissionExist);
        final long $interestPropose = Double.doubleToLongBits(this.getInterestPropose());
        result = result * PRIME + (int) ($interestPropose >>> 32 ^ $interestPropose);
        final long $marginPropose = Double.doubleToLongBits(this.getMarginPropose());
        result = result * PRIME + (int) ($marginPropose >>> 32 ^ $marginPropose);
        final long $commissionPropose = Double.doubleToLongBits(this.getCommissionPropose());
        result = result * PRIME + (int) ($commissionPropose >>> 32 ^ $commissionPropose);
        final Object $dateOfExpiryExist = this.getDateOfExpiryExist();
        result = result * PRIME + ($dateOfExpiryExist == null ? 43 : $dateOfExpiryExist.hashCode());
        final Object $dateOfExpiryPropose = this.getDateOfExpiryPropose();
        result = result * PRIME + ($dateOfExpiryPropose == null ? 43 : $dateOfExpiryPropose.hashCode());
        final Object $purpose = this.getPurpose();
        result = result * PRIME + ($purpose == null ? 43 : $purpose.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $facilityTypeId = this.getFacilityTypeId();
        result = result * PRIME + ($facilityTypeId == null ? 43 : $facilityTypeId.hashCode());
        final Object $outerFacilityId = this.getOuterFacilityId();
        result = result * PRIME + ($outerFacilityId == null ? 43 : $outerFacilityId.hashCode());
        // Intermediate products overflow int and wrap around silently, which is expected for a
        // hash.
        return result;
    }

    @Override
    public String toString() {
        // Both associations are concatenated through their own toString, so printing this entity
        // also calls FacilityType.toString on facilityType and outerFacility. Unset primitives
        // print as 0.0 or false, never as null.
        return "FacilitySummeryFunded(id=" + this.getId() + ", facilityType=" + this.getFacilityType() + ", revolving="
                + this.isRevolving() + ", existingLimit=" + this.getExistingLimit() + ", proposedLimit="
                + this.getProposedLimit() + ", outstanding=" + this.getOutstanding() + ", innerFlag="
                + this.getInnerFlag() + ", outerFacility=" + this.getOuterFacility() + ", overDue="
                + this.getOverDue() + ", interestExist=" + this.getInterestExist() + ", marginExist="
                + this.getMarginExist() + ", commissionExist=" + this.getCommissionExist() + ", interestPropose="
                + this.getInterestPropose() + ", marginPropose=" + this.getMarginPropose() + ", commissionPropose="
                + this.getCommissionPropose() + ", dateOfExpiryExist=" + this.getDateOfExpiryExist()
                + ", dateOfExpiryPropose=" + this.getDateOfExpiryPropose() + ", purpose=" + this.getPurpose()
                + ", remarks=" + this.getRemarks() + ", facilityTypeId=" + this.getFacilityTypeId()
                + ", outerFacilityId=" + this.getOuterFacilityId() + ")";
    }
}
