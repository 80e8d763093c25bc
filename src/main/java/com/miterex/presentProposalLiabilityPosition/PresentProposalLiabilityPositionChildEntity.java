/*
 * Maps one facility line of a liability position to PRESENT_PROPOSAL_LIABILITY_POSITION_CHILD.
 * Each line holds the existing limit, expiry, outstanding, margin held, net liability and rate
 * beside the proposed limit, expiry and rate, all stored as strings. Rows are written through the
 * parent's childList cascade, which fills their present_proposal_liability_position_id column.
 */
package com.miterex.presentProposalLiabilityPosition;

import com.miterex.base.BaseInfo;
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

@Data
@Entity
@Table(name = "PRESENT_PROPOSAL_LIABILITY_POSITION_CHILD")
public class PresentProposalLiabilityPositionChildEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Getter
	private Long id;
	@Getter
	private String facilityType;
	@Getter
	private String existingLimit;
	@Getter
	private String existingExpiry;
	@Getter
	private String existingOutstanding;
	@Getter
	private String existingMarginHeld;
	@Getter
	private String existingNetLiability;
	@Getter
	private String existingInterestRate;
	@Getter
	private String proposedLimit;
	@Getter
	private String proposedExpiry;
	@Getter
	private String proposedInterestRate;
	/**
	 * REFRESH only cascades reloads, so saving a line never writes its GeneralInfo.
	 */
	@Getter
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "corporate_id")
	private GeneralInfo  generalInfo;
}
