/*
 * A JPA entity holding one record of seven text values, with dates and the outstanding amount kept
 * as Strings, plus a generated numeric id. The accessors are written out so Lombok's @Data adds
 * nothing, and equals, hashCode and toString read through them. The id takes part in equality and
 * hashing, so the record's identity changes once persistence assigns it.
 */
package com.miterex.lebelnamesettings.acceptanceliability;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class AcceptLiability {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    private String abpNo;
    private String lcNumber;
    private String lcOutstanding;
    private String acceptingBank;
    /**
     * Dates are stored as free text with no parsing or format check, so any ordering or comparison
     * on them is by string, not by calendar.
     */
    private String dateOfAcceptance;
    private String maturityDate;
    private String reasonOfOverdue;

    public Integer getId() {
        return id;
    }

    public String getAbpNo() {
        return abpNo;
    }

    public String getLcNumber() {
        return lcNumber;
    }

    public String getLcOutstanding() {
        return lcOutstanding;
    }

    public String getAcceptingBank() {
        return acceptingBank;
    }

    public String getDateOfAcceptance() {
        return dateOfAcceptance;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getReasonOfOverdue() {
        return reasonOfOverdue;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setAbpNo(String abpNo) {
        this.abpNo = abpNo;
    }

    public void setLcNumber(String lcNumber) {
        this.lcNumber = lcNumber;
    }

    public void setLcOutstanding(String lcOutstanding) {
        this.lcOutstanding = lcOutstanding;
    }

    public void setAcceptingBank(String acceptingBank) {
        this.acceptingBank = acceptingBank;
    }

    public void setDateOfAcceptance(String dateOfAcceptance) {
        this.dateOfAcceptance = dateOfAcceptance;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setReasonOfOverdue(String reasonOfOverdue) {
        this.reasonOfOverdue = reasonOfOverdue;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AcceptLiability)) return false;
        final AcceptLiability other = (AcceptLiability) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Because id is compared, an unsaved instance (id null) never equals a saved copy of the
        // same values.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$abpNo = this.getAbpNo();
        final Object other$abpNo = other.getAbpNo();
        if (this$abpNo == null ? other$abpNo != null : !this$abpNo.equals(other$abpNo)) return false;
        final Object this$lcNumber = this.getLcNumber();
        final Object other$lcNumber = other.getLcNumber();
        if (this$lcNumber == null ? other$lcNumber != null : !this$lcNumber.equals(other$lcNumber)) return false;
        final Object this$lcOutstanding = this.getLcOutstanding();
        final Object other$lcOutstanding = other.getLcOutstanding();
        if (this$lcOutstanding == null ? other$lcOutstanding != null : !this$lcOutstanding.equals(other$lcOutstanding))
            return false;
        final Object this$acceptingBank = this.getAcceptingBank();
        final Object other$acceptingBank = other.getAcceptingBank();
        if (this$acceptingBank == null ? other$acceptingBank != null : !this$acceptingBank.equals(other$acceptingBank))
            return false;
        final Object this$dateOfAcceptance = this.getDateOfAcceptance();
        final Object other$dateOfAcceptance = other.getDateOfAcceptance();
        if (this$dateOfAcceptance == null ? other$dateOfAcceptance != null : !this$dateOfAcceptance.equals(other$dateOfAcceptance))
            return false;
        final Object this$maturityDate = this.getMaturityDate();
        final Object other$maturityDate = other.getMaturityDate();
        if (this$maturityDate == null ? other$maturityDate != null : !this$maturityDate.equals(other$maturityDate))
            return false;
        final Object this$reasonOfOverdue = this.getReasonOfOverdue();
        final Object other$reasonOfOverdue = other.getReasonOfOverdue();
        if (this$reasonOfOverdue == null ? other$reasonOfOverdue != null : !this$reasonOfOverdue.equals(other$reasonOfOverdue))
            return false;
        return true;
    }

    /**
     * Not marked as an override here; a subclass can narrow it so that equals stays symmetric
     * across types.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AcceptLiability;
    }

    @Override
    public int hashCode() {
        // Same fold as the other entities: result = result * 59 + fieldHash, with 43 for a null.
        // For a fresh instance with every field null, the first steps give 1*59+43 = 102, then
        // 102*59+43 = 6061. Since id is included, the hash changes after an insert assigns the id,
        // so an instance placed in a HashSet before saving is no longer found by its new hash
        // afterwards.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $abpNo = this.getAbpNo();
        result = result * PRIME + ($abpNo == null ? 43 : $abpNo.hashCode());
        final Object $lcNumber = this.getLcNumber();
        result = result * PRIME + ($lcNumber == null ? 43 : $lcNumber.hashCode());
        final Object $lcOutstanding = this.getLcOutstanding();
        result = result * PRIME + ($lcOutstanding == null ? 43 : $lcOutstanding.hashCode());
        final Object $acceptingBank = this.getAcceptingBank();
        result = result * PRIME + ($acceptingBank == null ? 43 : $acceptingBank.hashCode());
        final Object $dateOfAcceptance = this.getDateOfAcceptance();
        result = result * PRIME + ($dateOfAcceptance == null ? 43 : $dateOfAcceptance.hashCode());
        final Object $maturityDate = this.getMaturityDate();
        result = result * PRIME + ($maturityDate == null ? 43 : $maturityDate.hashCode());
        final Object $reasonOfOverdue = this.getReasonOfOverdue();
        result = result * PRIME + ($reasonOfOverdue == null ? 43 : $reasonOfOverdue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Reads through the getters, so null fields print as "null".
        return "AcceptLiability(id=" + this.getId() + ", abpNo=" + this.getAbpNo() + ", lcNumber=" + this.getLcNumber() + ", lcOutstanding=" + this.getLcOutstanding() + ", acceptingBank=" + this.getAcceptingBank() + ", dateOfAcceptance=" + this.getDateOfAcceptance() + ", maturityDate=" + this.getMaturityDate() + ", reasonOfOverdue=" + this.getReasonOfOverdue() + ")";
    }
}
