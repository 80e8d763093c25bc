/*
 * Maps one row of financial_information_key_ratios, holding each ratio as text for a current year
 * and a projected year alongside the year labels. The creation date and creator read by the DAO's
 * audit step are inherited from BaseInfo.
 */
package com.miterex.financialInformationKeyRatios;

import com.miterex.base.BaseInfo;
import lombok.Data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Data
@Entity
@Table(name = "financial_information_key_ratios")
public class FinancialInformationKeyRatiosEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * These two labels name the periods that each CurrentYear and ProjectedYear pair below refers
	 * to.
	 */
	private String currentYear;
	private String projectedYear;
	private String debtEquityCurrentYear;
	private String debtEquityProjectedYear;

	private String currentRatioCurrentYear;
	private String currentRatioProjectedYear;

	private String operatingProfitMarginCurrentYear;
	private String operatingProfitMarginProjectedYear;

	private String debtServiceCoverageCurrentYear;
	private String debtServiceCoverageProjectedYear;

	private String returnEquityCurrentYear;
	private String returnEquityProjectedYear;
	private String fetch_type;

	/**
	 * Stored as text; the DAO deletes and queries by this value, so it must equal String.valueOf
	 * of the numeric id used in lookups.
	 */
	private String corporateId;
}
