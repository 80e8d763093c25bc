/*
 * JPA entity for the fund_information table, holding the fund, non-fund and overall totals for one
 * corporate record. FinancialInfoDao keeps one row per corporate id. When a row already exists it
 * copies only the three totals onto it. equals and hashCode span every field, including the
 * generated id and the linked GeneralInfo.
 */
package com.miterex.financialinfo;

import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "fund_information")
public class FundInformation {
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer fundinfoId;
	
	/**
	 * Totals are stored as float values as received. Nothing here checks that grandTotal equals
	 * the sum of the other two.
	 */
	private float grandTotalFund;
	private float grandTotalNoFund;
	private float grandTotal;

	/**
	 * The link cascades only REFRESH, so saving this entity never inserts or updates the
	 * GeneralInfo. The referenced row must already exist under GENERAL_INFO_CORPORATE_ID.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "GENERAL_INFO_CORPORATE_ID")
	private GeneralInfo generalInfo;

	public Integer getFundinfoId() {
		return fundinfoId;
	}

	public float getGrandTotalFund() {
		return grandTotalFund;
	}

	public float getGrandTotalNoFund() {
		return grandTotalNoFund;
	}

	public float getGrandTotal() {
		return grandTotal;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setFundinfoId(final Integer fundinfoId) {
		this.fundinfoId = fundinfoId;
	}

	public void setGrandTotalFund(final float grandTotalFund) {
		this.grandTotalFund = grandTotalFund;
	}

	public void setGrandTotalNoFund(final float grandTotalNoFund) {
		this.grandTotalNoFund = grandTotalNoFund;
	}

	public void setGrandTotal(final float grandTotal) {
		this.grandTotal = grandTotal;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	/**
	 * Two objects are equal only when the id, all three totals and the GeneralInfo all match. A
	 * saved copy and an unsaved copy with the same totals therefore differ.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FundInformation)) return false;
		final FundInformation other = (FundInformation) o;
		// The canEqual check keeps equality symmetric when a subclass overrides canEqual.
		if (!other.canEqual(this)) return false;
		final Object this$fundinfoId = this.getFundinfoId();
		final Object other$fundinfoId = other.getFundinfoId();
		if (this$fundinfoId == null ? other$fundinfoId != null : !this$fundinfoId.equals(other$fundinfoId))
			return false;
		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
		if (Float.compare(this.getGrandTotalFund(), other.getGrandTotalFund()) != 0) return false;
		if (Float.compare(this.getGrandTotalNoFund(), other.getGrandTotalNoFund()) != 0) return false;
		if (Float.compare(this.getGrandTotal(), other.getGrandTotal()) != 0) return false;
		final Object this$generalInfo = this.getGeneralInfo();
		final Object other$generalInfo = other.getGeneralInfo();
		if (this$generalInfo == null ? other$generalInfo != null : !this$generalInfo.equals(other$generalInfo))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FundInformation;
	}

	/**
	 * Multiplies by 59 at each step and uses 43 for a null. With every field null or zero, the
	 * result runs 102, 6018, 355062, 20948658, then 1235970865. The value changes when any field
	 * changes, including when the id is assigned on save.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $fundinfoId = this.getFundinfoId();
		result = result * PRIME + ($fundinfoId == null ? 43 : $fundinfoId.hashCode());
		result = result * PRIME + Float.floatToIntBits(this.getGrandTotalFund());
		result = result * PRIME + Float.floatToIntBits(this.getGrandTotalNoFund());
		result = result * PRIME + Float.floatToIntBits(this.getGrandTotal());
		final Object $generalInfo = this.getGeneralInfo();
		result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Includes the GeneralInfo's own toString, so the output grows with that object.
		return "FundInformation(fundinfoId=" + this.getFundinfoId() + ", grandTotalFund=" + this.getGrandTotalFund() + ", grandTotalNoFund=" + this.getGrandTotalNoFund() + ", grandTotal=" + this.getGrandTotal() + ", generalInfo=" + this.getGeneralInfo() + ")";
	}
}
