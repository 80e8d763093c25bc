/*
 * Maps the loan_proposal_info table as a JPA entity. Each row ties a proposal to a facility type,
 * a general info record, a facility category, a currency and a proposal type, and holds from/to
 * bounds for amounts, BD amounts, interest rate and margin. Lombok's @Data generates accessors,
 * equals, hashCode and toString from every field.
 */
package com.miterex.financialinfo;

import com.miterex.Settings.currency.Currency;
import com.miterex.Settings.facilitycategory.FacilityCategory;
import com.miterex.Settings.facilitytype.FacilityType;
import com.miterex.Settings.proposaltypes.ProposalType;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "loan_proposal_info")
@Data
@Setter
@Getter
public class LoanProposalInfo {
	
	/**
	 * AUTO lets the persistence provider pick the key generation strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	
	/**
	 * Only refresh cascades to the referenced rows, so saving or deleting a proposal never saves
	 * or deletes them.
	 */
	@ManyToOne(cascade=CascadeType.REFRESH)
	private FacilityType facilityType;
	
	@ManyToOne(cascade=CascadeType.REFRESH)
	@JoinColumn(name = "GENERAL_INFO_CORPORATE_ID")
	private GeneralInfo generalInfo;
	
	@ManyToOne(cascade=CascadeType.REFRESH)
	private FacilityCategory facilityCategoryName;
	
	@ManyToOne(cascade=CascadeType.REFRESH)
	private Currency currencyName;
	
	@ManyToOne(cascade=CascadeType.REFRESH)
	@JoinColumn(name = "proposal_type_id")
	private ProposalType proposalType;
	
	/**
	 * The amounts are doubles, which hold every whole amount up to 2^53 exactly; a float would
	 * round those above 16,777,216 (2^24).
	 */
	private float conversionRate;
	private double amtFrom;
	private double amtTo;
	
	private double amtBDFrom;
	private double amtBDTo;
	
	private float intRateFrom;
	private float intRateTo;
	
	private float marginFrom;
	private float marginTo;
	
	private String position;
}
