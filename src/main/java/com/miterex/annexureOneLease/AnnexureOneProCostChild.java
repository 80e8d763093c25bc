/*
 * Maps one row of annexure_one_procurement_cost to a JPA entity that records procurement-cost
 * figures, each kept as text next to a generated key. Instances are filled through setters and
 * saved by the persistence provider, which assigns id on the first persist. equals, hashCode and
 * toString read the same seven properties through the getters, so they stay consistent with one
 * another.
 */
package com.miterex.annexureOneLease;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Each field below maps to a column of annexure_one_procurement_cost under the persistence
 * provider's naming strategy.
 */
@Entity
@Table(name = "annexure_one_procurement_cost")
public class AnnexureOneProCostChild extends BaseInfo {
    /**
     * AUTO lets the provider choose the key generation strategy; id stays null on a new instance
     * until it is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * These amounts are Strings, so empty text or values written with separators are stored
     * exactly as given; any code that adds or compares them numerically must parse them first and
     * handle failures.
     */
    private String leaseAmount;
    private String leaseParticipation;
    private String totalProcurement;
    private String otherCharges;
    private String quotation;
    /**
     * Kept as a plain string column with no association declared in this class.
     */
    private String corporateId;


    public Long getId() {
        return this.id;
    }

    public String getLeaseAmount() {
        return this.leaseAmount;
    }

    public String getLeaseParticipation() {
        return this.leaseParticipation;
    }

    public String getTotalProcurement() {
        return this.totalProcurement;
    }

    public String getOtherCharges() {
        return this.otherCharges;
    }

    public String getQuotation() {
        return this.quotation;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setLeaseAmount(final String leaseAmount) {
        this.leaseAmount = leaseAmount;
    }

    public void setLeaseParticipation(final String leaseParticipation) {
        this.leaseParticipation = leaseParticipation;
    }

    public void setTotalProcurement(final String totalProcurement) {
        this.totalProcurement = totalProcurement;
    }

    public void setOtherCharges(final String otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setQuotation(final String quotation) {
        this.quotation = quotation;
    }

    public void setCorporateId(final String corporateId) {
        this.corporateId = corporateId;
    }

    /**
     * Checks field by field, id first, and returns false at the first difference; a null matches
     * only another null. String comparison is exact, so "1000" and "1,000" count as different
     * amounts. State held in BaseInfo is left out of the comparison.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AnnexureOneProCostChild)) return false;
        final AnnexureOneProCostChild other = (AnnexureOneProCostChild) o;
        // Letting the other object veto the match keeps the result the same whichever side calls
        // equals, even if a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$leaseAmount = this.getLeaseAmount();
        final Object other$leaseAmount = other.getLeaseAmount();
        if (this$leaseAmount == null ? other$leaseAmount != null : !this$leaseAmount.equals(other$leaseAmount))
            return false;
        final Object this$leaseParticipation = this.getLeaseParticipation();
        final Object other$leaseParticipation = other.getLeaseParticipation();
        if (this$leaseParticipation == null ? other$leaseParticipation != null : !this$leaseParticipation.equals(other$leaseParticipation))
            return false;
        final Object this$totalProcurement = this.getTotalProcurement();
        final Object other$totalProcurement = other.getTotalProcurement();
        if (this$totalProcurement == null ? other$totalProcurement != null : !this$totalProcurement.equals(other$totalProcurement))
            return false;
        final Object this$otherCharges = this.getOtherCharges();
        final Object other$otherCharges = other.getOtherCharges();
        if (this$otherCharges == null ? other$otherCharges != null : !this$otherCharges.equals(other$otherCharges))
            return false;
        final Object this$quotation = this.getQuotation();
        final Object other$quotation = other.getQuotation();
        if (this$quotation == null ? other$quotation != null : !this$quotation.equals(other$quotation)) return false;
        final Object this$corporateId = this.getCorporateId();
        final Object other$corporateId = other.getCorporateId();
        if (this$corporateId == null ? other$corporateId != null : !this$corporateId.equals(other$corporateId))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass that does not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AnnexureOneProCostChild;
    }

    /**
     * Each step computes result * 59 plus the field's hash, or 43 for null. A freshly built
     * instance with all seven fields null runs 102, 6061, 357642, 21100921, 1244954382. The sixth
     * step exceeds the int range and wraps to 437864549, and the last step ends at 64204658. Since
     * id is included, the hash of a saved instance differs from its hash before the save.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $leaseAmount = this.getLeaseAmount();
        result = result * PRIME + ($leaseAmount == null ? 43 : $leaseAmount.hashCode());
        final Object $leaseParticipation = this.getLeaseParticipation();
        result = result * PRIME + ($leaseParticipation == null ? 43 : $leaseParticipation.hashCode());
        final Object $totalProcurement = this.getTotalProcurement();
        result = result * PRIME + ($totalProcurement == null ? 43 : $totalProcurement.hashCode());
        final Object $otherCharges = this.getOtherCharges();
        result = result * PRIME + ($otherCharges == null ? 43 : $otherCharges.hashCode());
        final Object $quotation = this.getQuotation();
        result = result * PRIME + ($quotation == null ? 43 : $quotation.hashCode());
        final Object $corporateId = this.getCorporateId();
        result = result * PRIME + ($corporateId == null ? 43 : $corporateId.hashCode());
        return result;
    }

    /**
     * Reads each field through its getter, so a null amount appears as the word null in the text.
     */
    @Override
    public String toString() {
        return "AnnexureOneProCostChild(id=" + this.getId() + ", leaseAmount=" + this.getLeaseAmount() + ", leaseParticipation=" + this.getLeaseParticipation() + ", totalProcurement=" + this.getTotalProcurement() + ", otherCharges=" + this.getOtherCharges() + ", quotation=" + this.getQuotation() + ", corporateId=" + this.getCorporateId() + ")";
    }
}
