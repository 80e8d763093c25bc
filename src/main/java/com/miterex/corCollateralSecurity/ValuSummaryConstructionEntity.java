/*
 * Maps one row of valuation_summary_construction: a construction entry with constrName and
 * constrDecimal, paired Mark and Forced rate and value strings, plus title and corporateId. id is
 * assigned from a sequence on persist. Like ScheduleOfPropertyEntity, it registers
 * AuditingEntityListener and sets ignoreUnknown = false, leaving unknown JSON properties to the
 * ObjectMapper configuration. Nothing is computed here: constrMarkValue and constrForcedValue are
 * stored exactly as set and are not derived from the rates or from constrDecimal. equals, hashCode
 * and toString cover the nine declared fields through the getters.
 */
package com.miterex.corCollateralSecurity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * @Description ValuSummaryConstructionEntity entity class
 * @apiNote ValuSummaryConstructionEntity.java
 */

@Entity
@JsonIgnoreProperties(ignoreUnknown = false)
@EntityListeners(AuditingEntityListener.class)
@Table(name = "valuation_summary_construction")
public class ValuSummaryConstructionEntity extends BaseInfo {

    /**
     * Null until persist assigns a sequence value. It takes part in equals and hashCode, so both
     * give different results before and after the save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    private String constrName;
    /**
     * constrDecimal is a string, and this class does no arithmetic with it. A caller that combines
     * it with a rate must parse it first and handle text that is not a number.
     */
    private String constrDecimal;
    private String constrMarkRate;
    /**
     * Setting constrMarkRate or constrDecimal does not update this field. If the figures must
     * agree, the caller has to set constrMarkValue again.
     */
    private String constrMarkValue;
    private String constrForcedRate;
    /**
     * Like constrMarkValue, this is set independently of constrForcedRate and constrDecimal, with
     * no check that the three agree.
     */
    private String constrForcedValue;
    private String title;
    private String corporateId;

    public Long getId() {
        return id;
    }

    public String getConstrName() {
        return constrName;
    }

    public String getConstrDecimal() {
        return constrDecimal;
    }

    public String getConstrMarkRate() {
        return constrMarkRate;
    }

    public String getConstrMarkValue() {
        return constrMarkValue;
    }

    public String getConstrForcedRate() {
        return constrForcedRate;
    }

    public String getConstrForcedValue() {
        return constrForcedValue;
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

    public void setConstrName(String constrName) {
        this.constrName = constrName;
    }

    public void setConstrDecimal(String constrDecimal) {
        this.constrDecimal = constrDecimal;
    }

    public void setConstrMarkRate(String constrMarkRate) {
        this.constrMarkRate = constrMarkRate;
    }

    public void setConstrMarkValue(String constrMarkValue) {
        this.constrMarkValue = constrMarkValue;
    }

    public void setConstrForcedRate(String constrForcedRate) {
        this.constrForcedRate = constrForcedRate;
    }

    public void setConstrForcedValue(String constrForcedValue) {
        this.constrForcedValue = constrForcedValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    /**
     * Compares all nine fields as text in declaration order and returns false at the first
     * mismatch, with null matching only null. Two otherwise identical rows whose constrMarkValue
     * reads "1500" and "1500.00" are therefore unequal. BaseInfo state is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ValuSummaryConstructionEntity)) return false;
        final ValuSummaryConstructionEntity other = (ValuSummaryConstructionEntity) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$constrName = this.getConstrName();
        final Object other$constrName = other.getConstrName();
        if (this$constrName == null ? other$constrName != null : !this$constrName.equals(other$constrName))
            return false;
        final Object this$constrDecimal = this.getConstrDecimal();
        final Object other$constrDecimal = other.getConstrDecimal();
        if (this$constrDecimal == null ? other$constrDecimal != null : !this$constrDecimal.equals(other$constrDecimal))
            return false;
        final Object this$constrMarkRate = this.getConstrMarkRate();
        final Object other$constrMarkRate = other.getConstrMarkRate();
        if (this$constrMarkRate == null ? other$constrMarkRate != null : !this$constrMarkRate.equals(other$constrMarkRate))
            return false;
        final Object this$constrMarkValue = this.getConstrMarkValue();
        final Object other$constrMarkValue = other.getConstrMarkValue();
        if (this$constrMarkValue == null ? other$constrMarkValue != null : !this$constrMarkValue.equals(other$constrMarkValue))
            return false;
        final Object this$constrForcedRate = this.getConstrForcedRate();
        final Object other$constrForcedRate = other.getConstrForcedRate();
        if (this$constrForcedRate == null ? other$constrForcedRate != null : !this$constrForcedRate.equals(other$constrForcedRate))
            return false;
        final Object this$constrForcedValue = this.getConstrForcedValue();
        final Object other$constrForcedValue = other.getConstrForcedValue();
        if (this$constrForcedValue == null ? other$constrForcedValue != null : !this$constrForcedValue.equals(other$constrForcedValue))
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
        return other instanceof ValuSummaryConstructionEntity;
    }

    @Override
    public int hashCode() {
        // Each field adds to result * 59 either its hash or 43 when null. With all fields null,
        // the first steps give 102 and then 6061. Across nine fields, int overflow is expected and
        // wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $constrName = this.getConstrName();
        result = result * PRIME + ($constrName == null ? 43 : $constrName.hashCode());
        final Object $constrDecimal = this.getConstrDecimal();
        result = result * PRIME + ($constrDecimal == null ? 43 : $constrDecimal.hashCode());
        final Object $constrMarkRate = this.getConstrMarkRate();
        result = result * PRIME + ($constrMarkRate == null ? 43 : $constrMarkRate.hashCode());
        final Object $constrMarkValue = this.getConstrMarkValue();
        result = result * PRIME + ($constrMarkValue == null ? 43 : $constrMarkValue.hashCode());
        final Object $constrForcedRate = this.getConstrForcedRate();
        result = result * PRIME + ($constrForcedRate == null ? 43 : $constrForcedRate.hashCode());
        final Object $constrForcedValue = this.getConstrForcedValue();
        result = result * PRIME + ($constrForcedValue == null ? 43 : $constrForcedValue.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $corporateId = this.getCorporateId();
        result = result * PRIME + ($corporateId == null ? 43 : $corporateId.hashCode());
        return result;
    }

    /**
     * Prints every declared field in declaration order, showing the text null for unset values.
     */
    @Override
    public String toString() {
        return "ValuSummaryConstructionEntity(id=" + this.getId() + ", constrName=" + this.getConstrName() + ", constrDecimal=" + this.getConstrDecimal() + ", constrMarkRate=" + this.getConstrMarkRate() + ", constrMarkValue=" + this.getConstrMarkValue() + ", constrForcedRate=" + this.getConstrForcedRate() + ", constrForcedValue=" + this.getConstrForcedValue() + ", title=" + this.getTitle() + ", corporateId=" + this.getCorporateId() + ")";
    }
}
