/*
 * Cost breakdown for an investment, all held as strings. totalLandedCost and netInvolved are
 * stored as given, not derived from the other fields.
 */
package com.miterex.probableCostOfInvestment;

import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class ProbableCostOfInvestmentEntity {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String lcValue;
	private String duty;
	private String vat;
	private String others;
	private String totalLandedCost;
	private String lessPurposedMargin;
	private String netInvolved;
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
