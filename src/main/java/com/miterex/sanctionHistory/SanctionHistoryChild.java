/*
 * JPA entity for one detail line of a sanction history: proposal and facility type, approved
 * amount, reference number, approval, assessment and expiry dates, and two security values. Every
 * value is stored as text exactly as received, so nothing here parses, checks or formats amounts
 * or dates. The owning SanctionHistory saves these through its cascading child list, and the
 * column pointing at that parent has no field in this class.
 */
package com.miterex.sanctionHistory;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class SanctionHistoryChild extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String proposalType;

	private String facilityType;

	/**
	 * Text, not a number, so sorting or summing amounts needs parsing by the caller.
	 */
	private String approvedAmount;

	private String refNo;

	/**
	 * Dates are plain strings with no format enforced here, so comparing them as text says nothing
	 * reliable about their order.
	 */
	private String dateOfApproval;

	/**
	 * Two security valuations are stored side by side; neither is derived from the other or from
	 * the approved amount.
	 */
	private String securityValueMv;

	private String securityValueFsv;

	private String assessmentDate;

	private String expiryDate;

	/**
	 * Has its own corporate_id column, and nothing here keeps it equal to the owning history's
	 * generalInfo.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

	public Long getId() {
		return this.id;
	}

	public String getProposalType() {
		return this.proposalType;
	}

	public String getFacilityType() {
		return this.facilityType;
	}

	public String getApprovedAmount() {
		return this.approvedAmount;
	}

	public String getRefNo() {
		return this.refNo;
	}

	public String getDateOfApproval() {
		return this.dateOfApproval;
	}

	public String getSecurityValueMv() {
		return this.securityValueMv;
	}

	public String getSecurityValueFsv() {
		return this.securityValueFsv;
	}

	public String getAssessmentDate() {
		return this.assessmentDate;
	}

	public String getExpiryDate() {
		return this.expiryDate;
	}

	public GeneralInfo getGeneralInfo() {
		return this.generalInfo;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setProposalType(final String proposalType) {
		this.proposalType = proposalType;
	}

	public void setFacilityType(final String facilityType) {
		this.facilityType = facilityType;
	}

	public void setApprovedAmount(final String approvedAmount) {
		this.approvedAmount = approvedAmount;
	}

	public void setRefNo(final String refNo) {
		this.refNo = refNo;
	}

	public void setDateOfApproval(final String dateOfApproval) {
		this.dateOfApproval = dateOfApproval;
	}

	public void setSecurityValueMv(final String securityValueMv) {
		this.securityValueMv = securityValueMv;
	}

	public void setSecurityValueFsv(final String securityValueFsv) {
		this.securityValueFsv = securityValueFsv;
	}

	public void setAssessmentDate(final String assessmentDate) {
		this.assessmentDate = assessmentDate;
	}

	public void setExpiryDate(final String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	/**
	 * Full constructor taking every field in declaration order; JPA uses the no-arg constructor
	 * below when loading rows.
	 */
	public SanctionHistoryChild(final Long id, final String proposalType, final String facilityType,
			final String approvedAmount, final String refNo, final String dateOfApproval,
			final String securityValueMv, final String securityValueFsv, final String assessmentDate,
			final String expiryDate, final GeneralInfo generalInfo) {
		super();
		this.id = id;
		this.proposalType = proposalType;
		this.facilityType = facilityType;
		this.approvedAmount = approvedAmount;
		this.refNo = refNo;
		this.dateOfApproval = dateOfApproval;
		this.securityValueMv = securityValueMv;
		this.securityValueFsv = securityValueFsv;
		this.assessmentDate = assessmentDate;
		this.expiryDate = expiryDate;
		this.generalInfo = generalInfo;
	}

	public SanctionHistoryChild() {
		super();
	}

}
