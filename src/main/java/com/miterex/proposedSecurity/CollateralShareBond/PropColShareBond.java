/*
 * JPA entity for one share or bond held as collateral: its type, beneficiary name, unit count,
 * face and market values and a fetch_type string, linked many-to-one to a GeneralInfo record.
 * Lists of these arrive as JSON through the controller. The DAO replaces the whole list for a
 * corporate id, edits single rows by id, and hides rows by setting the inherited isDeleted flag.
 * equals, hashCode and toString cover every own field, including the generated id and the linked
 * GeneralInfo.
 */
package com.miterex.proposedSecurity.CollateralShareBond;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Unknown properties in incoming JSON are skipped rather than failing the request-body binding.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class PropColShareBond extends BaseInfo{
	
	/**
	 * Null until the row is first persisted; editById and deleteById look rows up by this value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	private String type;
	
	private String benifidaryName;
	
	/**
	 * A primitive, so it is never null: when absent from the JSON it binds as 0, and equals
	 * compares it with != instead of equals.
	 */
	private int noOfUnit;
	
	/**
	 * Boxed, so it may be null, as may marketValue; Double.equals treats NaN as equal to NaN and
	 * 0.0 as unequal to -0.0.
	 */
	private Double faceValue;
	
	private Double marketValue;
	
	/**
	 * Stored by the bulk insert but not copied by the DAO's editById, so an edit leaves the stored
	 * value as it was.
	 */
	private String fetch_type;
	
	/**
	 * REFRESH cascade only, so saving or deleting a bond never writes the linked GeneralInfo;
	 * saveCSBList reads the corporate id from the first list element's link, and editById never
	 * changes it.
	 */
	@ManyToOne(cascade= CascadeType.REFRESH)
	private GeneralInfo generalInfo;

    public Long getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public String getBenifidaryName() {
        return this.benifidaryName;
    }

    public int getNoOfUnit() {
        return this.noOfUnit;
    }

    public Double getFaceValue() {
        return this.faceValue;
    }

    public Double getMarketValue() {
        return this.marketValue;
    }

    public String getFetch_type() {
        return this.fetch_type;
    }

    public GeneralInfo getGeneralInfo() {
        return this.generalInfo;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setBenifidaryName(final String benifidaryName) {
        this.benifidaryName = benifidaryName;
    }

    public void setNoOfUnit(final int noOfUnit) {
        this.noOfUnit = noOfUnit;
    }

    public void setFaceValue(final Double faceValue) {
        this.faceValue = faceValue;
    }

    public void setMarketValue(final Double marketValue) {
        this.marketValue = marketValue;
    }

    public void setFetch_type(final String fetch_type) {
        this.fetch_type = fetch_type;
    }

    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    /**
     * Checks every own field in declaration order and stops at the first difference; inherited
     * BaseInfo fields such as isDeleted are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PropColShareBond)) return false;
        final PropColShareBond other = (PropColShareBond) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$benifidaryName = this.getBenifidaryName();
        final Object other$benifidaryName = other.getBenifidaryName();
        if (this$benifidaryName == null ? other$benifidaryName != null : !this$benifidaryName.equals(other$benifidaryName))
            return false;
        if (this.getNoOfUnit() != other.getNoOfUnit()) return false;
        final Object this$faceValue = this.getFaceValue();
        final Object other$faceValue = other.getFaceValue();
        if (this$faceValue == null ? other$faceValue != null : !this$faceValue.equals(other$faceValue)) return false;
        final Object this$marketValue = this.getMarketValue();
        final Object other$marketValue = other.getMarketValue();
        if (this$marketValue == null ? other$marketValue != null : !this$marketValue.equals(other$marketValue))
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
     * Invoked on the other object, so a subclass overriding it can decline equality symmetrically.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PropColShareBond;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds that field's hash, 43 for null,
     * or the raw unit count. With id, type and beneficiary null the first steps give 102, 6061 and
     * 357642, and noOfUnit 2 then gives 357642*59+2=21100880; later steps wrap around on int
     * overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $benifidaryName = this.getBenifidaryName();
        result = result * PRIME + ($benifidaryName == null ? 43 : $benifidaryName.hashCode());
        result = result * PRIME + this.getNoOfUnit();
        final Object $faceValue = this.getFaceValue();
        result = result * PRIME + ($faceValue == null ? 43 : $faceValue.hashCode());
        final Object $marketValue = this.getMarketValue();
        result = result * PRIME + ($marketValue == null ? 43 : $marketValue.hashCode());
        final Object $fetch_type = this.getFetch_type();
        result = result * PRIME + ($fetch_type == null ? 43 : $fetch_type.hashCode());
        final Object $generalInfo = this.getGeneralInfo();
        result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
        return result;
    }

    /**
     * Prints every own field; the linked GeneralInfo is rendered through its own toString.
     */
    @Override
    public String toString() {
        return "PropColShareBond(id=" + this.getId() + ", type=" + this.getType() + ", benifidaryName=" + this.getBenifidaryName() + ", noOfUnit=" + this.getNoOfUnit() + ", faceValue=" + this.getFaceValue() + ", marketValue=" + this.getMarketValue() + ", fetch_type=" + this.getFetch_type() + ", generalInfo=" + this.getGeneralInfo() + ")";
    }
}
