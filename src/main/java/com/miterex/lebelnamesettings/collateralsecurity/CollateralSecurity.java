/*
 * JPA entity for one collateral record, bound from JSON by the controller and read back by the
 * repository's native query on collateral_security. The generated Integer key is the only
 * non-String field; the ten other fields hold text as sent. Explicit accessors, equals, hashCode
 * and toString take the place of the ones @Data would generate, as Lombok leaves existing methods
 * alone. Both equality and hashing cover all eleven fields.
 */
package com.miterex.lebelnamesettings.collateralsecurity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Unknown JSON properties are ignored on deserialization, so extra fields in a request do not
 * cause an error.
 */
@Data
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
public class CollateralSecurity {

    /**
     * Key filled in by the persistence provider on insert; null marks a new record, which the
     * service sends to persist, while any non-null value sends it to merge.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer security_id;
    /**
     * No field carries a constraint annotation, so these values are stored exactly as received,
     * including null and empty strings.
     */
    private String choose;
    private String survear_valuation_dt;
    private String branch_validation_dt;
    private String remarks;
    private String mv;
    private String dv;
    private String total_fdr;
    private String exixting;
    private String further;
    private String total;

    /**
     * Read by the service to pick persist or merge.
     */
    public Integer getSecurity_id() {
        return security_id;
    }

    public String getChoose() {
        return choose;
    }

    public String getSurvear_valuation_dt() {
        return survear_valuation_dt;
    }

    public String getBranch_validation_dt() {
        return branch_validation_dt;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getMv() {
        return mv;
    }

    public String getDv() {
        return dv;
    }

    public String getTotal_fdr() {
        return total_fdr;
    }

    public String getExixting() {
        return exixting;
    }

    public String getFurther() {
        return further;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Giving a new record a key before saving routes it to merge instead of persist.
     */
    public void setSecurity_id(Integer security_id) {
        this.security_id = security_id;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public void setSurvear_valuation_dt(String survear_valuation_dt) {
        this.survear_valuation_dt = survear_valuation_dt;
    }

    public void setBranch_validation_dt(String branch_validation_dt) {
        this.branch_validation_dt = branch_validation_dt;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    public void setDv(String dv) {
        this.dv = dv;
    }

    public void setTotal_fdr(String total_fdr) {
        this.total_fdr = total_fdr;
    }

    /**
     * Setters store the value unchanged; no trimming or parsing happens here.
     */
    public void setExixting(String exixting) {
        this.exixting = exixting;
    }

    public void setFurther(String further) {
        this.further = further;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; each
     * comparison is null-safe, so two nulls count as equal and null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CollateralSecurity)) return false;
        final CollateralSecurity other = (CollateralSecurity) o;
        // The reverse canEqual call keeps equality symmetric if a subclass narrows what it
        // accepts.
        if (!other.canEqual(this)) return false;
        final Object this$security_id = this.getSecurity_id();
        final Object other$security_id = other.getSecurity_id();
        // Because the key is compared, an unsaved copy differs from the saved record once the
        // provider assigns its key, even if every other field matches.
        if (this$security_id == null ? other$security_id != null : !this$security_id.equals(other$security_id))
            return false;
        final Object this$choose = this.getChoose();
        final Object other$choose = other.getChoose();
        if (this$choose == null ? other$choose != null : !this$choose.equals(other$choose)) return false;
        final Object this$survear_valuation_dt = this.getSurvear_valuation_dt();
        final Object other$survear_valuation_dt = other.getSurvear_valuation_dt();
        if (this$survear_valuation_dt == null ? other$survear_valuation_dt != null : !this$survear_valuation_dt.equals(other$survear_valuation_dt))
            return false;
        final Object this$branch_validation_dt = this.getBranch_validation_dt();
        final Object other$branch_validation_dt = other.getBranch_validation_dt();
        if (this$branch_validation_dt == null ? other$branch_validation_dt != null : !this$branch_validation_dt.equals(other$branch_validation_dt))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$mv = this.getMv();
        final Object other$mv = other.getMv();
        if (this$mv == null ? other$mv != null : !this$mv.equals(other$mv)) return false;
        final Object this$dv = this.getDv();
        final Object other$dv = other.getDv();
        if (this$dv == null ? other$dv != null : !this$dv.equals(other$dv)) return false;
        final Object this$total_fdr = this.getTotal_fdr();
        final Object other$total_fdr = other.getTotal_fdr();
        if (this$total_fdr == null ? other$total_fdr != null : !this$total_fdr.equals(other$total_fdr)) return false;
        final Object this$exixting = this.getExixting();
        final Object other$exixting = other.getExixting();
        if (this$exixting == null ? other$exixting != null : !this$exixting.equals(other$exixting)) return false;
        final Object this$further = this.getFurther();
        final Object other$further = other.getFurther();
        if (this$further == null ? other$further != null : !this$further.equals(other$further)) return false;
        final Object this$total = this.getTotal();
        final Object other$total = other.getTotal();
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) return false;
        // Reached only when all eleven fields matched.
        return true;
    }

    /**
     * Subclasses can override this to refuse equality with plain CollateralSecurity instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CollateralSecurity;
    }

    /**
     * Starts at 1 and folds in each of the eleven fields as result*59 + fieldHash, with 43 for
     * null and int overflow wrapping silently; e.g. key 7 gives 1*59+7 = 66, then a null choose
     * gives 66*59+43 = 3937. Equal records therefore hash equally. Mutating any field, or
     * persisting a record so its key is set, changes the hash of an instance already placed in a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $security_id = this.getSecurity_id();
        result = result * PRIME + ($security_id == null ? 43 : $security_id.hashCode());
        final Object $choose = this.getChoose();
        result = result * PRIME + ($choose == null ? 43 : $choose.hashCode());
        final Object $survear_valuation_dt = this.getSurvear_valuation_dt();
        result = result * PRIME + ($survear_valuation_dt == null ? 43 : $survear_valuation_dt.hashCode());
        final Object $branch_validation_dt = this.getBranch_validation_dt();
        result = result * PRIME + ($branch_validation_dt == null ? 43 : $branch_validation_dt.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $mv = this.getMv();
        result = result * PRIME + ($mv == null ? 43 : $mv.hashCode());
        final Object $dv = this.getDv();
        result = result * PRIME + ($dv == null ? 43 : $dv.hashCode());
        final Object $total_fdr = this.getTotal_fdr();
        result = result * PRIME + ($total_fdr == null ? 43 : $total_fdr.hashCode());
        final Object $exixting = this.getExixting();
        result = result * PRIME + ($exixting == null ? 43 : $exixting.hashCode());
        final Object $further = this.getFurther();
        result = result * PRIME + ($further == null ? 43 : $further.hashCode());
        final Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        return result;
    }

    /**
     * Lists all eleven fields in declaration order; null values appear as the word null.
     */
    public String toString() {
        return "CollateralSecurity(security_id=" + this.getSecurity_id() + ", choose=" + this.getChoose() + ", survear_valuation_dt=" + this.getSurvear_valuation_dt() + ", branch_validation_dt=" + this.getBranch_validation_dt() + ", remarks=" + this.getRemarks() + ", mv=" + this.getMv() + ", dv=" + this.getDv() + ", total_fdr=" + this.getTotal_fdr() + ", exixting=" + this.getExixting() + ", further=" + this.getFurther() + ", total=" + this.getTotal() + ")";
    }
}
