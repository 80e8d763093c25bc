/*
 * Outstanding-balance record for one account, linked to a GeneralInfo row, stored by JPA and bound
 * from JSON by the controller. equals, hashCode and toString cover every field in the same order,
 * including the generated trId and the linked GeneralInfo. Two objects are equal only when all of
 * these match.
 */
package com.miterex.troutstanding;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
public class TROutStandingEntity extends BaseInfo {
    /**
     * The provider fills this in on save; AUTO leaves the choice of generation strategy to the
     * provider.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long trId;//PK

    private String accountNo;
    /**
     * Amounts are kept as text, so equals and hashCode compare exact characters: "100" and
     * "100.00" are different values.
     */
    private String disbureAmount;
    /**
     * The yyyy-MM-dd pattern applies where Spring's formatting converts text into this Date. The
     * same pattern is repeated on the other two date fields.
     */
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date outstandingDate;
    private String outstandingAmount;
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date dateOfCreation;
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date expiryOn;
    private String reasonOverdue;
    private String troutRemarks;
    /**
     * The name keeps its underscore, and through getFetch_type and setFetch_type it forms a bean
     * property named fetch_type.
     */
    private String fetch_type;

    /**
     * Many rows may point to one GeneralInfo. Only REFRESH cascades, so saving this entity never
     * saves the GeneralInfo, which must already exist. Refreshing this entity reloads the
     * GeneralInfo as well.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;//FK

    public Long getTrId() {
        return trId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getDisbureAmount() {
        return disbureAmount;
    }

    public Date getOutstandingDate() {
        return outstandingDate;
    }

    public String getOutstandingAmount() {
        return outstandingAmount;
    }

    public Date getDateOfCreation() {
        return dateOfCreation;
    }

    public Date getExpiryOn() {
        return expiryOn;
    }

    public String getReasonOverdue() {
        return reasonOverdue;
    }

    public String getTroutRemarks() {
        return troutRemarks;
    }

    public String getFetch_type() {
        return fetch_type;
    }

    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public void setTrId(final Long trId) {
        this.trId = trId;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setDisbureAmount(final String disbureAmount) {
        this.disbureAmount = disbureAmount;
    }

    public void setOutstandingDate(final Date outstandingDate) {
        this.outstandingDate = outstandingDate;
    }

    public void setOutstandingAmount(final String outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public void setDateOfCreation(final Date dateOfCreation) {
        this.dateOfCreation = dateOfCreation;
    }

    public void setExpiryOn(final Date expiryOn) {
        this.expiryOn = expiryOn;
    }

    public void setReasonOverdue(final String reasonOverdue) {
        this.reasonOverdue = reasonOverdue;
    }

    public void setTroutRemarks(final String troutRemarks) {
        this.troutRemarks = troutRemarks;
    }

    public void setFetch_type(final String fetch_type) {
        this.fetch_type = fetch_type;
    }

    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    /**
     * Compares each field with a null-safe check: two nulls count as equal, but a null against a
     * value does not. The linked GeneralInfo is compared with its own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof TROutStandingEntity)) return false;
        final TROutStandingEntity other = (TROutStandingEntity) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$trId = this.getTrId();
        final Object other$trId = other.getTrId();
        // trId is part of the comparison, so an unsaved instance with a null trId never equals the
        // saved copy of the same data.
        if (this$trId == null ? other$trId != null : !this$trId.equals(other$trId)) return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$disbureAmount = this.getDisbureAmount();
        final Object other$disbureAmount = other.getDisbureAmount();
        if (this$disbureAmount == null ? other$disbureAmount != null : !this$disbureAmount.equals(other$disbureAmount))
            return false;
        final Object this$outstandingDate = this.getOutstandingDate();
        final Object other$outstandingDate = other.getOutstandingDate();
        if (this$outstandingDate == null ? other$outstandingDate != null : !this$outstandingDate.equals(other$outstandingDate))
            return false;
        final Object this$outstandingAmount = this.getOutstandingAmount();
        final Object other$outstandingAmount = other.getOutstandingAmount();
        if (this$outstandingAmount == null ? other$outstandingAmount != null : !this$outstandingAmount.equals(other$outstandingAmount))
            return false;
        final Object this$dateOfCreation = this.getDateOfCreation();
        final Object other$dateOfCreation = other.getDateOfCreation();
        if (this$dateOfCreation == null ? other$dateOfCreation != null : !this$dateOfCreation.equals(other$dateOfCreation))
            return false;
        final Object this$expiryOn = this.getExpiryOn();
        final Object other$expiryOn = other.getExpiryOn();
        if (this$expiryOn == null ? other$expiryOn != null : !this$expiryOn.equals(other$expiryOn)) return false;
        final Object this$reasonOverdue = this.getReasonOverdue();
        final Object other$reasonOverdue = other.getReasonOverdue();
        if (this$reasonOverdue == null ? other$reasonOverdue != null : !this$reasonOverdue.equals(other$reasonOverdue))
            return false;
        final Object this$troutRemarks = this.getTroutRemarks();
        final Object other$troutRemarks = other.getTroutRemarks();
        if (this$troutRemarks == null ? other$troutRemarks != null : !this$troutRemarks.equals(other$troutRemarks))
            return false;
        final Object this$fetch_type = this.getFetch_type();
        final Object other$fetch_type = other.getFetch_type();
        if (this$fetch_type == null ? other$fetch_type != null : !this$fetch_type.equals(other$fetch_type))
            return false;
        final Object this$generalInfo = this.getGeneralInfo();
        final Object other$generalInfo = other.getGeneralInfo();
        if (this$generalInfo == null ? other$generalInfo != null : !this$generalInfo.equals(other$generalInfo))
            return false;
        return true;
    }

    /**
     * Returns true for any TROutStandingEntity, subclasses included; equals calls this on the
     * other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TROutStandingEntity;
    }

    /**
     * Folds each field in as result*59 + fieldHash, using 43 for a null field. With every field
     * null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // trId is hashed, so an object put into a hash-based collection before saving gets a
        // different hash once save sets trId, and a lookup there no longer finds it.
        final Object $trId = this.getTrId();
        result = result * PRIME + ($trId == null ? 43 : $trId.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $disbureAmount = this.getDisbureAmount();
        result = result * PRIME + ($disbureAmount == null ? 43 : $disbureAmount.hashCode());
        final Object $outstandingDate = this.getOutstandingDate();
        result = result * PRIME + ($outstandingDate == null ? 43 : $outstandingDate.hashCode());
        final Object $outstandingAmount = this.getOutstandingAmount();
        result = result * PRIME + ($outstandingAmount == null ? 43 : $outstandingAmount.hashCode());
        final Object $dateOfCreation = this.getDateOfCreation();
        result = result * PRIME + ($dateOfCreation == null ? 43 : $dateOfCreation.hashCode());
        final Object $expiryOn = this.getExpiryOn();
        result = result * PRIME + ($expiryOn == null ? 43 : $expiryOn.hashCode());
        final Object $reasonOverdue = this.getReasonOverdue();
        result = result * PRIME + ($reasonOverdue == null ? 43 : $reasonOverdue.hashCode());
        final Object $troutRemarks = this.getTroutRemarks();
        result = result * PRIME + ($troutRemarks == null ? 43 : $troutRemarks.hashCode());
        final Object $fetch_type = this.getFetch_type();
        result = result * PRIME + ($fetch_type == null ? 43 : $fetch_type.hashCode());
        // GeneralInfo's own hashCode is used, so whatever that class hashes feeds into this value
        // too.
        final Object $generalInfo = this.getGeneralInfo();
        result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
        return result;
    }

    /**
     * Prints every field, and prints generalInfo through its own toString, so the output grows
     * with the linked record.
     */
    public String toString() {
        return "TROutStandingEntity(trId=" + this.getTrId() + ", accountNo=" + this.getAccountNo() + ", disbureAmount=" + this.getDisbureAmount() + ", outstandingDate=" + this.getOutstandingDate() + ", outstandingAmount=" + this.getOutstandingAmount() + ", dateOfCreation=" + this.getDateOfCreation() + ", expiryOn=" + this.getExpiryOn() + ", reasonOverdue=" + this.getReasonOverdue() + ", troutRemarks=" + this.getTroutRemarks() + ", fetch_type=" + this.getFetch_type() + ", generalInfo=" + this.getGeneralInfo() + ")";
    }
}
