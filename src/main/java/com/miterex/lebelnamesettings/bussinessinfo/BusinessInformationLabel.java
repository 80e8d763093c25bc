/*
 * JPA entity for one row of business_label, whose values arrive as JSON through the controller and
 * are read back by the repository's native query. Every field is a String except the generated
 * Integer key. The explicit accessors, equals, hashCode and toString take the place of the ones
 * @Data would generate, since Lombok leaves existing methods alone. Equality and hashing cover all
 * seven fields, key included.
 */
package com.miterex.lebelnamesettings.bussinessinfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Unknown JSON properties in a request body are skipped instead of failing deserialization.
 */
@Data
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
@Table(name = "business_label")
public class BusinessInformationLabel {

    /**
     * Key assigned by the persistence provider on insert; it is null on a new label, and the
     * service relies on that null to choose persist over merge.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer bussiness_label_id;
    private String name_of_business;
    private String facility;
    private String limits;
    private String outstanding_ason;
    private String security;
    private String remarks;


    public Integer getBussiness_label_id() {
        return bussiness_label_id;
    }

    public String getName_of_business() {
        return name_of_business;
    }

    public String getFacility() {
        return facility;
    }

    public String getLimits() {
        return limits;
    }

    public String getOutstanding_ason() {
        return outstanding_ason;
    }

    public String getSecurity() {
        return security;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Setting a non-null key before saving makes the service merge instead of persist.
     */
    public void setBussiness_label_id(Integer bussiness_label_id) {
        this.bussiness_label_id = bussiness_label_id;
    }

    public void setName_of_business(String name_of_business) {
        this.name_of_business = name_of_business;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public void setLimits(String limits) {
        this.limits = limits;
    }

    public void setOutstanding_ason(String outstanding_ason) {
        this.outstanding_ason = outstanding_ason;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Two labels are equal only when every field matches, compared null-safely: two nulls match,
     * null against a value does not, and strings compare case-sensitively.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BusinessInformationLabel)) return false;
        final BusinessInformationLabel other = (BusinessInformationLabel) o;
        // The reverse canEqual call lets a subclass that overrides it refuse equality, keeping the
        // check symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$bussinessLabelId = this.getBussiness_label_id();
        final Object other$bussinessLabelId = other.getBussiness_label_id();
        // The key is part of the comparison, so a copy taken before persist no longer equals the
        // original once the provider fills in its key.
        if (this$bussinessLabelId == null ? other$bussinessLabelId != null : !this$bussinessLabelId.equals(other$bussinessLabelId))
            return false;
        final Object this$nameOfBusiness = this.getName_of_business();
        final Object other$nameOfBusiness = other.getName_of_business();
        if (this$nameOfBusiness == null ? other$nameOfBusiness != null : !this$nameOfBusiness.equals(other$nameOfBusiness))
            return false;
        final Object this$facility = this.getFacility();
        final Object other$facility = other.getFacility();
        if (this$facility == null ? other$facility != null : !this$facility.equals(other$facility)) return false;
        final Object this$limits = this.getLimits();
        final Object other$limits = other.getLimits();
        if (this$limits == null ? other$limits != null : !this$limits.equals(other$limits)) return false;
        final Object this$outstandingAson = this.getOutstanding_ason();
        final Object other$outstandingAson = other.getOutstanding_ason();
        if (this$outstandingAson == null ? other$outstandingAson != null : !this$outstandingAson.equals(other$outstandingAson))
            return false;
        final Object this$security = this.getSecurity();
        final Object other$security = other.getSecurity();
        if (this$security == null ? other$security != null : !this$security.equals(other$security)) return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BusinessInformationLabel;
    }

    /**
     * Folds each field into result as result*59 + fieldHash, using 43 for null and letting int
     * overflow wrap; e.g. key 5 gives 1*59+5 = 64, then a null name gives 64*59+43 = 3819. Because
     * every field feeds in, changing any field, key included, changes the hash, so a label should
     * not be mutated while it sits in a hash-based set or map.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bussinessLabelId = this.getBussiness_label_id();
        result = result * PRIME + ($bussinessLabelId == null ? 43 : $bussinessLabelId.hashCode());
        final Object $nameOfBusiness = this.getName_of_business();
        result = result * PRIME + ($nameOfBusiness == null ? 43 : $nameOfBusiness.hashCode());
        final Object $facility = this.getFacility();
        result = result * PRIME + ($facility == null ? 43 : $facility.hashCode());
        final Object $limits = this.getLimits();
        result = result * PRIME + ($limits == null ? 43 : $limits.hashCode());
        final Object $outstandingAson = this.getOutstanding_ason();
        result = result * PRIME + ($outstandingAson == null ? 43 : $outstandingAson.hashCode());
        final Object $security = this.getSecurity();
        result = result * PRIME + ($security == null ? 43 : $security.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null.
     */
    public String toString() {
        return "BusinessInformationLabel(bussiness_label_id=" + this.getBussiness_label_id() + ", name_of_business=" + this.getName_of_business() + ", facility=" + this.getFacility() + ", limits=" + this.getLimits() + ", outstanding_ason=" + this.getOutstanding_ason() + ", security=" + this.getSecurity() + ", remarks=" + this.getRemarks() + ")";
    }
}
