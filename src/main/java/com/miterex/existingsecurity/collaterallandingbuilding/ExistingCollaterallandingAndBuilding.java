/*
 * Holds one land-and-building collateral record of an existing security as a JPA entity mapped to
 * table ex_col_build, with every descriptive value kept as free text. Each row points to one
 * GeneralInfo through gen_info_id, and many rows may share the same GeneralInfo. The controller
 * binds JSON lists straight into these objects, the repository writes them through Hibernate, and
 * the same objects are serialized back when listed. Equality and hashing cover every declared
 * field, including the generated id and the linked GeneralInfo, but not the inherited BaseInfo
 * state.
 */
package com.miterex.existingsecurity.collaterallandingbuilding;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Jackson drops JSON keys that have no matching property instead of failing the request. The
 * auditing listener lets Spring Data fill any fields that carry its auditing annotations when the
 * row is persisted or updated.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
@Table(name = "ex_col_build")
public class ExistingCollaterallandingAndBuilding extends BaseInfo {
	/**
	 * Null until Hibernate assigns it on save; AUTO leaves the choice of generation strategy to
	 * the persistence provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long ex_land_build_id;
	private String property_detail;
	private String location;
	private String owner;
	private String surveyor;
	/**
	 * Dates and amounts (survey_date, marks_value, decleard_value, br_verification_date) are plain
	 * strings, so nothing here checks their format or whether they are numbers. Any ordering is
	 * textual, e.g. "9" sorts after "10".
	 */
	private String survey_date;
	private String marks_value;
	private String decleard_value;
	private String br_verification_date;
	private String mv_branch;
	private String dv_branch;
	private String remarks;
	private String fetch_type;
	/**
	 * REFRESH cascades only refresh, so saving or deleting this row never saves, updates or
	 * removes the GeneralInfo; the GeneralInfo referenced through gen_info_id has to exist on its
	 * own.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "gen_info_id")
	private GeneralInfo generalInfo;

	public Long getEx_land_build_id() {
		return ex_land_build_id;
	}

	public String getProperty_detail() {
		return property_detail;
	}

	public String getLocation() {
		return location;
	}

	public String getOwner() {
		return owner;
	}

	public String getSurveyor() {
		return surveyor;
	}

	public String getSurvey_date() {
		return survey_date;
	}

	public String getMarks_value() {
		return marks_value;
	}

	public String getDecleard_value() {
		return decleard_value;
	}

	public String getBr_verification_date() {
		return br_verification_date;
	}

	public String getMv_branch() {
		return mv_branch;
	}

	public String getDv_branch() {
		return dv_branch;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getFetch_type() {
		return fetch_type;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setEx_land_build_id(final Long ex_land_build_id) {
		this.ex_land_build_id = ex_land_build_id;
	}

	public void setProperty_detail(final String property_detail) {
		this.property_detail = property_detail;
	}

	public void setLocation(final String location) {
		this.location = location;
	}

	public void setOwner(final String owner) {
		this.owner = owner;
	}

	public void setSurveyor(final String surveyor) {
		this.surveyor = surveyor;
	}

	public void setSurvey_date(final String survey_date) {
		this.survey_date = survey_date;
	}

	public void setMarks_value(final String marks_value) {
		this.marks_value = marks_value;
	}

	public void setDecleard_value(final String decleard_value) {
		this.decleard_value = decleard_value;
	}

	public void setBr_verification_date(final String br_verification_date) {
		this.br_verification_date = br_verification_date;
	}

	public void setMv_branch(final String mv_branch) {
		this.mv_branch = mv_branch;
	}

	public void setDv_branch(final String dv_branch) {
		this.dv_branch = dv_branch;
	}

	public void setRemarks(final String remarks) {
		this.remarks = remarks;
	}

	public void setFetch_type(final String fetch_type) {
		this.fetch_type = fetch_type;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	/**
	 * Embeds the full text of the linked GeneralInfo, so the output depends on that class's
	 * toString.
	 */
	@Override
	public String toString() {
		return "ExistingCollaterallandingAndBuilding(ex_land_build_id=" + this.getEx_land_build_id()
				+ ", property_detail=" + this.getProperty_detail() + ", location=" + this.getLocation() + ", owner="
				+ this.getOwner() + ", surveyor=" + this.getSurveyor() + ", survey_date=" + this.getSurvey_date()
				+ ", marks_value=" + this.getMarks_value() + ", decleard_value=" + this.getDecleard_value()
				+ ", br_verification_date=" + this.getBr_verification_date() + ", mv_branch=" + this.getMv_branch()
				+ ", dv_branch=" + this.getDv_branch() + ", remarks=" + this.getRemarks() + ", fetch_type="
				+ this.getFetch_type() + ", generalInfo=" + this.getGeneralInfo() + ")";
	}

	/**
	 * Two records are equal only when every declared field matches null-for-null and the linked
	 * GeneralInfo objects are equal by their own equals; inherited BaseInfo fields play no part.
	 * Two unsaved records with the same values are equal because both ids are null, but once one
	 * of them is saved its id differs and they stop being equal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ExistingCollaterallandingAndBuilding))
			return false;
		final ExistingCollaterallandingAndBuilding other = (ExistingCollaterallandingAndBuilding) o;
		// Asking the other object whether it accepts this one keeps equals symmetric when a
		// subclass overrides canEqual to refuse plain instances of this class.
		if (!other.canEqual(this))
			return false;
		final Object this$ex_land_build_id = this.getEx_land_build_id();
		final Object other$ex_land_build_id = other.getEx_land_build_id();
		// A null on one side matches only a null on the other; the same null-safe test repeats for
		// each field below.
		if (this$ex_land_build_id == null ? other$ex_land_build_id != null
				: !this$ex_land_build_id.equals(other$ex_land_build_id))
			return false;
		final Object this$property_detail = this.getProperty_detail();
		final Object other$property_detail = other.getProperty_detail();
		if (this$property_detail == null ? other$property_detail != null
				: !this$property_detail.equals(other$property_detail))
			return false;
		final Object this$location = this.getLocation();
		final Object other$location = other.getLocation();
		if (this$location == null ? other$location != null : !this$location.equals(other$location))
			return false;
		final Object this$owner = this.getOwner();
		final Object other$owner = other.getOwner();
		if (this$owner == null ? other$owner != null : !this$owner.equals(other$owner))
			return false;
		final Object this$surveyor = this.getSurveyor();
		final Object other$surveyor = other.getSurveyor();
		if (this$surveyor == null ? other$surveyor != null : !this$surveyor.equals(other$surveyor))
			return false;
		final Object this$survey_date = this.getSurvey_date();
		final Object other$survey_date = other.getSurvey_date();
		if (this$survey_date == null ? other$survey_date != null : !this$survey_date.equals(other$survey_date))
			return false;
		final Object this$marks_value = this.getMarks_value();
		final Object other$marks_value = other.getMarks_value();
		if (this$marks_value == null ? other$marks_value != null : !this$marks_value.equals(other$marks_value))
			return false;
		final Object this$decleard_value = this.getDecleard_value();
		final Object other$decleard_value = other.getDecleard_value();
		if (this$decleard_value == null ? other$decleard_value != null
				: !this$decleard_value.equals(other$decleard_value))
			return false;
		final Object this$br_verification_date = this.getBr_verification_date();
		final Object other$br_verification_date = other.getBr_verification_date();
		if (this$br_verification_date == null ? other$br_verification_date != null
				: !this$br_verification_date.equals(other$br_verification_date))
			return false;
		final Object this$mv_branch = this.getMv_branch();
		final Object other$mv_branch = other.getMv_branch();
		if (this$mv_branch == null ? other$mv_branch != null : !this$mv_branch.equals(other$mv_branch))
			return false;
		final Object this$dv_branch = this.getDv_branch();
		final Object other$dv_branch = other.getDv_branch();
		if (this$dv_branch == null ? other$dv_branch != null : !this$dv_branch.equals(other$dv_branch))
			return false;
		final Object this$remarks = this.getRemarks();
		final Object other$remarks = other.getRemarks();
		if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks))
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
	 * A subclass that adds fields to equality overrides this to accept only its own type, so that
	 * base and subclass instances never compare equal.
	 */
	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof ExistingCollaterallandingAndBuilding;
	}

	/**
	 * Folds each field into result as result*59 plus the field's hash, with 43 for null, using the
	 * same fields as equals so that equal records give equal hashes. With every field null, the
	 * first step gives 1*59+43=102 and the second 102*59+43=6061. Because the id and all the
	 * mutable fields take part, the hash changes on save and on any setter call, so an instance
	 * must not be changed while it is held in a hash-based set or used as a map key.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $ex_land_build_id = this.getEx_land_build_id();
		result = result * PRIME + ($ex_land_build_id == null ? 43 : $ex_land_build_id.hashCode());
		final Object $property_detail = this.getProperty_detail();
		result = result * PRIME + ($property_detail == null ? 43 : $property_detail.hashCode());
		final Object $location = this.getLocation();
		result = result * PRIME + ($location == null ? 43 : $location.hashCode());
		final Object $owner = this.getOwner();
		result = result * PRIME + ($owner == null ? 43 : $owner.hashCode());
		final Object $surveyor = this.getSurveyor();
		result = result * PRIME + ($surveyor == null ? 43 : $surveyor.hashCode());
		final Object $survey_date = this.getSurvey_date();
		result = result * PRIME + ($survey_date == null ? 43 : $survey_date.hashCode());
		final Object $marks_value = this.getMarks_value();
		result = result * PRIME + ($marks_value == null ? 43 : $marks_value.hashCode());
		final Object $decleard_value = this.getDecleard_value();
		result = result * PRIME + ($decleard_value == null ? 43 : $decleard_value.hashCode());
		final Object $br_verification_date = this.getBr_verification_date();
		result = result * PRIME + ($br_verification_date == null ? 43 : $br_verification_date.hashCode());
		final Object $mv_branch = this.getMv_branch();
		result = result * PRIME + ($mv_branch == null ? 43 : $mv_branch.hashCode());
		final Object $dv_branch = this.getDv_branch();
		result = result * PRIME + ($dv_branch == null ? 43 : $dv_branch.hashCode());
		final Object $remarks = this.getRemarks();
		result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
		final Object $fetch_type = this.getFetch_type();
		result = result * PRIME + ($fetch_type == null ? 43 : $fetch_type.hashCode());
		final Object $generalInfo = this.getGeneralInfo();
		result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
		return result;
	}
}
