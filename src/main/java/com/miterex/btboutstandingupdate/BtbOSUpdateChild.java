/*
 * Holds one outstanding line of a batch as a JPA entity: a number, two dates, two amounts, remarks
 * and its own GeneralInfo link. Its foreign key to the parent is filled only through the parent's
 * mapped list, since there is no back-reference field here. Equality and hashing cover every
 * field, with doubles compared bit-wise. The audit trail detail includes toString output for each
 * child through the parent's toString.
 */
package com.miterex.btboutstandingupdate;

import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.springframework.format.annotation.DateTimeFormat;

@Entity

public class BtbOSUpdateChild {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;

	private String lcNumber;
	/**
	 * Spring's formatting conversion parses and prints this value as a four-digit year, month and
	 * day joined by dashes.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date openingDate;
	/**
	 * Primitive, so an absent value is 0.0 rather than null.
	 */
	private double blcValueUSD;
	private double blcValueBDT;
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date expiryDate;
	private String reasonOverdue;
	private String btboutRemarks;
	/**
	 * Stored in its own column and never copied from the parent's fetchType by any code here.
	 */
	private String fetch_type;
	
	/**
	 * Uses a separate column from the parent's link. Nothing here copies the parent's GeneralInfo
	 * into it, so the caller must set it on each child.
	 */
	@ManyToOne
	@JoinColumn(name="corporate_id")
	private GeneralInfo generalInfo;

	/**
	 * JPA needs this no-argument constructor to build instances when loading rows.
	 */
	public BtbOSUpdateChild() {
	}

	public Integer getId() {
		return this.id;
	}

	public String getLcNumber() {
		return this.lcNumber;
	}

	public Date getOpeningDate() {
		return this.openingDate;
	}

	public double getBlcValueUSD() {
		return this.blcValueUSD;
	}

	public double getBlcValueBDT() {
		return this.blcValueBDT;
	}

	public Date getExpiryDate() {
		return this.expiryDate;
	}

	public String getReasonOverdue() {
		return this.reasonOverdue;
	}

	public String getBtboutRemarks() {
		return this.btboutRemarks;
	}

	public String getFetch_type() {
		return this.fetch_type;
	}

	public GeneralInfo getGeneralInfo() {
		return this.generalInfo;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public void setLcNumber(final String lcNumber) {
		this.lcNumber = lcNumber;
	}

	public void setOpeningDate(final Date openingDate) {
		this.openingDate = openingDate;
	}

	public void setBlcValueUSD(final double blcValueUSD) {
		this.blcValueUSD = blcValueUSD;
	}

	public void setBlcValueBDT(final double blcValueBDT) {
		this.blcValueBDT = blcValueBDT;
	}

	public void setExpiryDate(final Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setReasonOverdue(final String reasonOverdue) {
		this.reasonOverdue = reasonOverdue;
	}

	public void setBtboutRemarks(final String btboutRemarks) {
		this.btboutRemarks = btboutRemarks;
	}

	public void setFetch_type(final String fetch_type) {
		this.fetch_type = fetch_type;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof BtbOSUpdateChild)) return false;
		final BtbOSUpdateChild other = (BtbOSUpdateChild) o;
		if (!other.canEqual(this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$lcNumber = this.getLcNumber();
		final Object other$lcNumber = other.getLcNumber();
		if (this$lcNumber == null ? other$lcNumber != null : !this$lcNumber.equals(other$lcNumber)) return false;
		final Object this$openingDate = this.getOpeningDate();
		final Object other$openingDate = other.getOpeningDate();
		if (this$openingDate == null ? other$openingDate != null : !this$openingDate.equals(other$openingDate))
			return false;
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
		if (Double.compare(this.getBlcValueUSD(), other.getBlcValueUSD()) != 0) return false;
		if (Double.compare(this.getBlcValueBDT(), other.getBlcValueBDT()) != 0) return false;
		final Object this$expiryDate = this.getExpiryDate();
		final Object other$expiryDate = other.getExpiryDate();
		if (this$expiryDate == null ? other$expiryDate != null : !this$expiryDate.equals(other$expiryDate))
			return false;
		final Object this$reasonOverdue = this.getReasonOverdue();
		final Object other$reasonOverdue = other.getReasonOverdue();
		if (this$reasonOverdue == null ? other$reasonOverdue != null : !this$reasonOverdue.equals(other$reasonOverdue))
			return false;
		final Object this$btboutRemarks = this.getBtboutRemarks();
		final Object other$btboutRemarks = other.getBtboutRemarks();
		if (this$btboutRemarks == null ? other$btboutRemarks != null : !this$btboutRemarks.equals(other$btboutRemarks))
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

	protected boolean canEqual(final Object other) {
		return other instanceof BtbOSUpdateChild;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $lcNumber = this.getLcNumber();
		result = result * PRIME + ($lcNumber == null ? 43 : $lcNumber.hashCode());
		final Object $openingDate = this.getOpeningDate();
		result = result * PRIME + ($openingDate == null ? 43 : $openingDate.hashCode());
		// The 64 bits are folded into an int as (bits >>> 32) ^ bits, because >>> binds tighter
		// than ^. An amount of 0.0 has all-zero bits, so this step adds nothing beyond result*59.
		final long $blcValueUSD = Double.doubleToLongBits(this.getBlcValueUSD());
		result = result * PRIME + (int) ($blcValueUSD >>> 32 ^ $blcValueUSD);
		final long $blcValueBDT = Double.doubleToLongBits(this.getBlcValueBDT());
		result = result * PRIME + (int) ($blcValueBDT >>> 32 ^ $blcValueBDT);
		final Object $expiryDate = this.getExpiryDate();
		result = result * PRIME + ($expiryDate == null ? 43 : $expiryDate.hashCode());
		final Object $reasonOverdue = this.getReasonOverdue();
		result = result * PRIME + ($reasonOverdue == null ? 43 : $reasonOverdue.hashCode());
		final Object $btboutRemarks = this.getBtboutRemarks();
		result = result * PRIME + ($btboutRemarks == null ? 43 : $btboutRemarks.hashCode());
		final Object $fetch_type = this.getFetch_type();
		result = result * PRIME + ($fetch_type == null ? 43 : $fetch_type.hashCode());
		final Object $generalInfo = this.getGeneralInfo();
		result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
		return result;
	}

	public String toString() {
		// Prints every field, including the related GeneralInfo through its own toString.
		return "BtbOSUpdateChild(id=" + this.getId() + ", lcNumber=" + this.getLcNumber() + ", openingDate=" + this.getOpeningDate() + ", blcValueUSD=" + this.getBlcValueUSD() + ", blcValueBDT=" + this.getBlcValueBDT() + ", expiryDate=" + this.getExpiryDate() + ", reasonOverdue=" + this.getReasonOverdue() + ", btboutRemarks=" + this.getBtboutRemarks() + ", fetch_type=" + this.getFetch_type() + ", generalInfo=" + this.getGeneralInfo() + ")";
	}
}
