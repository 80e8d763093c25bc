/*
 * Holds one requested facility line: its nature, amount, purpose, security, tenor and repayment
 * terms. Rows are created and removed through the parent's childList cascade, and that cascade
 * also fills this table's foreign key column. The entity keeps no field pointing back to its
 * parent. It has its own link to a corporate record, stored in this table's corporate_id column.
 */
package com.miterex.facilitiesAskedByParty;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

@Entity
public class FacilitiesAskedByPartyChild extends BaseInfo{

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String natureOfFacility;

	/**
	 * Amount is free text, so no numeric check or arithmetic happens here. A value such as
	 * "1,500,000" is stored exactly as it is sent.
	 */
	private String amount;

	private String purpose;
	@Lob
	private String securityOffered;

	private String tenorOrValidity;
	@Lob
	private String repaymentTerms;

	/**
	 * Maps to a corporate_id column in this table, the same column name the parent uses in its own
	 * table.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

	public Long getId() {
		return id;
	}

	public String getNatureOfFacility() {
		return natureOfFacility;
	}

	public String getAmount() {
		return amount;
	}

	public String getPurpose() {
		return purpose;
	}

	public String getSecurityOffered() {
		return securityOffered;
	}

	public String getTenorOrValidity() {
		return tenorOrValidity;
	}

	public String getRepaymentTerms() {
		return repaymentTerms;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setNatureOfFacility(String natureOfFacility) {
		this.natureOfFacility = natureOfFacility;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public void setSecurityOffered(String securityOffered) {
		this.securityOffered = securityOffered;
	}

	public void setTenorOrValidity(String tenorOrValidity) {
		this.tenorOrValidity = tenorOrValidity;
	}

	public void setRepaymentTerms(String repaymentTerms) {
		this.repaymentTerms = repaymentTerms;
	}

	

	public void setGeneralInfo(GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	/**
	 * Full constructor. The id is normally left null so the generator assigns one on save.
	 */
	public FacilitiesAskedByPartyChild(Long id, String natureOfFacility, String amount, String purpose,
			String securityOffered, String tenorOrValidity, String repaymentTerms, GeneralInfo generalInfo) {
		super();
		this.id = id;
		this.natureOfFacility = natureOfFacility;
		this.amount = amount;
		this.purpose = purpose;
		this.securityOffered = securityOffered;
		this.tenorOrValidity = tenorOrValidity;
		this.repaymentTerms = repaymentTerms;
		this.generalInfo = generalInfo;
	}





	public FacilitiesAskedByPartyChild() {
		super();
	}
	
	
	
}
