/*
 * Maps one annexure-six record to table ANNEXURE_SIX, adding fields inherited from BaseInfo.
 * Lombok generates the accessors, and equality leaves out the parent's fields.
 */
package com.miterex.annexureSix;

import com.miterex.base.BaseInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Data
@Entity
@Table(name = "ANNEXURE_SIX")
@EqualsAndHashCode(callSuper = false)
public class AnnexureSixEntity extends BaseInfo{

	/**
	 * The id stays null until first saved; a request body that carries an id makes the
	 * repository's save update that row rather than insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long	id;

	/**
	 * Business values are free-form strings, so amounts, rates and ages are not checked as
	 * numbers.
	 */
	private String	customerSegment;
	private String	businessConcern;
	private String	involvedPersons;
	private String	totalAssets;
	private String	workingCapitalLimit;
	private String	recommendation;
	private String	purpose;
	private String	totalIncome;
	private String	security;
	private String	guarantor;
	private String	interestRate;
	private String	tenor;
	private String	debtEquityRatio;
	private String	repaymentMethod;
	private String	nationality;
	private String	age;
	private String	disbursementMode;
	private String	preCondition;
	private String	cibReport;
	private String	utilization;
	private String	legalDocs;
	/**
	 * The lookup by this field returns a single entity.
	 */
	private Long	corporateId;

}
