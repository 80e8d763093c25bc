/*
 * Maps one row of valuation_summary_assessment_date_value, holding previousValue and valuationDate
 * as plain strings together with a title and a corporateId. id is assigned from a sequence on
 * persist. No entity listener is registered. equals, hashCode and toString are written out through
 * the getters over the five declared fields only, and ignore anything inherited from BaseInfo.
 */
package com.miterex.corCollateralSecurity;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @apiNote ValuSumDateValueEntity entity class
 */

@Entity
@Table(name = "valuation_summary_assessment_date_value")
public class ValuSumDateValueEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    /**
     * previousValue is text, not a number, and equals compares it character by character, so
     * "1000" and "1,000" count as different values.
     */
    private String previousValue;
    /**
     * valuationDate is stored as text with no format enforced, so two spellings of the same date
     * compare unequal. Any date ordering or parsing needs conversion by the caller.
     */
    private String valuationDate;
    private String title;
    private String corporateId;

    public Long getId() {
        return id;
    }

    public String getPreviousValue() {
        return previousValue;
    }

    public String getValuationDate() {
        return valuationDate;
    }

    public String getTitle() {
        return title;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPreviousValue(String previousValue) {
        this.previousValue = previousValue;
    }

    public void setValuationDate(String valuationDate) {
        this.valuationDate = valuationDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    /**
     * Checks id, previousValue, valuationDate, title and corporateId in that order and stops at
     * the first difference. Null matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ValuSumDateValueEntity)) return false;
        final ValuSumDateValueEntity other = (ValuSumDateValueEntity) o;
        // The canEqual check runs on the other operand so that a subclass overriding it can keep
        // equality symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$previousValue = this.getPreviousValue();
        final Object other$previousValue = other.getPreviousValue();
        if (this$previousValue == null ? other$previousValue != null : !this$previousValue.equals(other$previousValue))
            return false;
        final Object this$valuationDate = this.getValuationDate();
        final Object other$valuationDate = other.getValuationDate();
        if (this$valuationDate == null ? other$valuationDate != null : !this$valuationDate.equals(other$valuationDate))
            return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$corporateId = this.getCorporateId();
        final Object other$corporateId = other.getCorporateId();
        if (this$corporateId == null ? other$corporateId != null : !this$corporateId.equals(other$corporateId))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ValuSumDateValueEntity;
    }

    @Override
    public int hashCode() {
        // With every field null, result = result * 59 + 43 gives 102, then 6061, then 357642 after
        // three of the five fields. Larger string hashes can overflow int, and that wraps
        // silently.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $previousValue = this.getPreviousValue();
        result = result * PRIME + ($previousValue == null ? 43 : $previousValue.hashCode());
        final Object $valuationDate = this.getValuationDate();
        result = result * PRIME + ($valuationDate == null ? 43 : $valuationDate.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $corporateId = this.getCorporateId();
        result = result * PRIME + ($corporateId == null ? 43 : $corporateId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ValuSumDateValueEntity(id=" + this.getId() + ", previousValue=" + this.getPreviousValue() + ", valuationDate=" + this.getValuationDate() + ", title=" + this.getTitle() + ", corporateId=" + this.getCorporateId() + ")";
    }
}
