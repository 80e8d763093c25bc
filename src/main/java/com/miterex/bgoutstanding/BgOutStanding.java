/*
 * Defines the persisted record that the controller receives as JSON and the DAO stores and
 * queries, one row per entry, each tied many-to-one to a GeneralInfo parent. The DAO's native
 * delete names the table bg_out_standing and the column general_info_corporate_id literally, so
 * renaming this class or the generalInfo field means changing that SQL too. The getters and
 * setters are plain field access. Equals, hashCode and toString read every field through the
 * getters, so all three must change together whenever a field is added or removed.
 */
package com.miterex.bgoutstanding;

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
public class BgOutStanding {
	/**
	 * Null until the provider assigns it on save; GenerationType.AUTO leaves the choice of
	 * sequence, identity or table generator to the JPA provider and the database.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long bgoutstanding_id;
	
	private String bg_pg_name;
	private Double bg_amount;
	/**
	 * Applies only where Spring's binding converts text to this Date, expecting a four-digit year,
	 * a two-digit month and a two-digit day separated by hyphens; the other two annotated dates
	 * follow the same rule.
	 */
	@DateTimeFormat(pattern="yyyy-MM-dd")
	private Date isssue_date;
	private Double margin;
	private String beneficiary;
	private String purpose;
	@DateTimeFormat(pattern="yyyy-MM-dd")
	private Date expiry_date;
	private Double contact_amount;
	@DateTimeFormat(pattern="yyyy-MM-dd")
	private Date contact_date;
	private String bgoutRemarks;
	private String fetch_type;
	
	
	/**
	 * Only REFRESH cascades, so merging or deleting this record never writes or removes the
	 * GeneralInfo row and the parent must already exist; its corporateId is what the DAO uses to
	 * delete and filter records.
	 */
	@ManyToOne(cascade=CascadeType.REFRESH)
	private GeneralInfo generalInfo ; 

	public Long getBgoutstanding_id() {
		return bgoutstanding_id;
	}

	public String getBg_pg_name() {
		return bg_pg_name;
	}

	public Double getBg_amount() {
		return bg_amount;
	}

	public Date getIsssue_date() {
		return isssue_date;
	}

	public Double getMargin() {
		return margin;
	}

	public String getBeneficiary() {
		return beneficiary;
	}

	public String getPurpose() {
		return purpose;
	}

	public Date getExpiry_date() {
		return expiry_date;
	}

	public Double getContact_amount() {
		return contact_amount;
	}

	public Date getContact_date() {
		return contact_date;
	}

	public String getBgoutRemarks() {
		return bgoutRemarks;
	}

	public String getFetch_type() {
		return fetch_type;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setBgoutstanding_id(Long bgoutstanding_id) {
		this.bgoutstanding_id = bgoutstanding_id;
	}

	public void setBg_pg_name(String bg_pg_name) {
		this.bg_pg_name = bg_pg_name;
	}

	public void setBg_amount(Double bg_amount) {
		this.bg_amount = bg_amount;
	}

	public void setIsssue_date(Date isssue_date) {
		this.isssue_date = isssue_date;
	}

	public void setMargin(Double margin) {
		this.margin = margin;
	}

	public void setBeneficiary(String beneficiary) {
		this.beneficiary = beneficiary;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public void setExpiry_date(Date expiry_date) {
		this.expiry_date = expiry_date;
	}

	public void setContact_amount(Double contact_amount) {
		this.contact_amount = contact_amount;
	}

	public void setContact_date(Date contact_date) {
		this.contact_date = contact_date;
	}

	public void setBgoutRemarks(String bgoutRemarks) {
		this.bgoutRemarks = bgoutRemarks;
	}

	public void setFetch_type(String fetch_type) {
		this.fetch_type = fetch_type;
	}

	public void setGeneralInfo(GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof BgOutStanding))
			return false;
		BgOutStanding other = (BgOutStanding) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to refuse comparison with plain BgOutStanding instances.
		if (!other.canEqual(this))
			return false;
		Object this$bgoutstanding_id = this.getBgoutstanding_id();
		Object other$bgoutstanding_id = other.getBgoutstanding_id();
		// Every field uses the same null-safe test: both null counts as equal, one null as
		// unequal, otherwise the value's own equals decides, and the first mismatch returns false.
		if (this$bgoutstanding_id == null ? other$bgoutstanding_id != null
				: !this$bgoutstanding_id.equals(other$bgoutstanding_id))
			return false;
		Object this$bg_pg_name = this.getBg_pg_name();
		Object other$bg_pg_name = other.getBg_pg_name();
		if (this$bg_pg_name == null ? other$bg_pg_name != null : !this$bg_pg_name.equals(other$bg_pg_name))
			return false;
		Object this$bg_amount = this.getBg_amount();
		Object other$bg_amount = other.getBg_amount();
		// Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while two NaN amounts
		// are equal.
		if (this$bg_amount == null ? other$bg_amount != null : !this$bg_amount.equals(other$bg_amount))
			return false;
		Object this$isssue_date = this.getIsssue_date();
		Object other$isssue_date = other.getIsssue_date();
		// Date.equals compares millisecond values, so two dates on the same day but with different
		// times are unequal.
		if (this$isssue_date == null ? other$isssue_date != null : !this$isssue_date.equals(other$isssue_date))
			return false;
		Object this$margin = this.getMargin();
		Object other$margin = other.getMargin();
		if (this$margin == null ? other$margin != null : !this$margin.equals(other$margin))
			return false;
		Object this$beneficiary = this.getBeneficiary();
		Object other$beneficiary = other.getBeneficiary();
		if (this$beneficiary == null ? other$beneficiary != null : !this$beneficiary.equals(other$beneficiary))
			return false;
		Object this$purpose = this.getPurpose();
		Object other$purpose = other.getPurpose();
		if (this$purpose == null ? other$purpose != null : !this$purpose.equals(other$purpose))
			return false;
		Object this$expiry_date = this.getExpiry_date();
		Object other$expiry_date = other.getExpiry_date();
		if (this$expiry_date == null ? other$expiry_date != null : !this$expiry_date.equals(other$expiry_date))
			return false;
		Object this$contact_amount = this.getContact_amount();
		Object other$contact_amount = other.getContact_amount();
		if (this$contact_amount == null ? other$contact_amount != null : !this$contact_amount.equals(other$contact_amount))
			return false;
		Object this$contact_date = this.getContact_date();
		Object other$contact_date = other.getContact_date();
		if (this$contact_date == null ? other$contact_date != null : !this$contact_date.equals(other$contact_date))
			return false;
		Object this$bgoutRemarks = this.getBgoutRemarks();
		Object other$bgoutRemarks = other.getBgoutRemarks();
		if (this$bgoutRemarks == null ? other$bgoutRemarks != null : !this$bgoutRemarks.equals(other$bgoutRemarks))
			return false;
		Object this$fetch_type = this.getFetch_type();
		Object other$fetch_type = other.getFetch_type();
		if (this$fetch_type == null ? other$fetch_type != null : !this$fetch_type.equals(other$fetch_type))
			return false;
		Object this$generalInfo = this.getGeneralInfo();
		Object other$generalInfo = other.getGeneralInfo();
		// The parent is compared with GeneralInfo's own equals, so whatever that class considers
		// equal decides this last field.
		if (this$generalInfo == null ? other$generalInfo != null : !this$generalInfo.equals(other$generalInfo))
			return false;
		return true;
	}

	/**
	 * A subclass that adds state can override this to return false for other types, and the equals
	 * check above consults it.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof BgOutStanding;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $bgoutstanding_id = this.getBgoutstanding_id();
		result = result * PRIME + ($bgoutstanding_id == null ? 43 : $bgoutstanding_id.hashCode());
		Object $bg_pg_name = this.getBg_pg_name();
		result = result * PRIME + ($bg_pg_name == null ? 43 : $bg_pg_name.hashCode());
		Object $bg_amount = this.getBg_amount();
		result = result * PRIME + ($bg_amount == null ? 43 : $bg_amount.hashCode());
		Object $isssue_date = this.getIsssue_date();
		result = result * PRIME + ($isssue_date == null ? 43 : $isssue_date.hashCode());
		Object $margin = this.getMargin();
		result = result * PRIME + ($margin == null ? 43 : $margin.hashCode());
		Object $beneficiary = this.getBeneficiary();
		result = result * PRIME + ($beneficiary == null ? 43 : $beneficiary.hashCode());
		Object $purpose = this.getPurpose();
		result = result * PRIME + ($purpose == null ? 43 : $purpose.hashCode());
		Object $expiry_date = this.getExpiry_date();
		result = result * PRIME + ($expiry_date == null ? 43 : $expiry_date.hashCode());
		Object $contact_amount = this.getContact_amount();
		result = result * PRIME + ($contact_amount == null ? 43 : $contact_amount.hashCode());
		Object $contact_date = this.getContact_date();
		result = result * PRIME + ($contact_date == null ? 43 : $contact_date.hashCode());
		Object $bgoutRemarks = this.getBgoutRemarks();
		result = result * PRIME + ($bgoutRemarks == null ? 43 : $bgoutRemarks.hashCode());
		Object $fetch_type = this.getFetch_type();
		result = result * PRIME + ($fetch_type == null ? 43 : $fetch_type.hashCode());
		Object $generalInfo = this.getGeneralInfo();
		result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
		return result;
	}

	public String toString() {
		// Includes the GeneralInfo's own toString output, so the text grows with whatever that
		// class prints.
		return "BgOutStanding(bgoutstanding_id=" + this.getBgoutstanding_id() + ", bg_pg_name=" + this.getBg_pg_name()
				+ ", bg_amount=" + this.getBg_amount() + ", isssue_date=" + this.getIsssue_date() + ", margin="
				+ this.getMargin() + ", beneficiary=" + this.getBeneficiary() + ", purpose=" + this.getPurpose()
				+ ", expiry_date=" + this.getExpiry_date() + ", contact_amount=" + this.getContact_amount()
				+ ", contact_date=" + this.getContact_date() + ", bgoutRemarks=" + this.getBgoutRemarks()
				+ ", fetch_type=" + this.getFetch_type() + ", generalInfo=" + this.getGeneralInfo() + ")";
	}

}
