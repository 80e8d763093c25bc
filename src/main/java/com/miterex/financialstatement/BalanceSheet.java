/*
 * Defines the stored balance-sheet record for one year of a company. It holds current and fixed
 * assets, current and non-current liabilities, equity and their totals, each in a plain double
 * column. It also holds the year, an audit marker as text and a many-to-one link to GeneralInfo.
 * Lombok @Data supplies the accessors used by JSON binding and Hibernate.
 */
package com.miterex.financialstatement;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class BalanceSheet extends BaseInfo {
	/**
	 * The provider picks the key generation strategy, and the id stays null until the row is
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	
	/*creating assets columns*/
	private double cash;
	private double acReceivable;
	private double inventory;
	private double otherCurrentAssets;
	/**
	 * Totals are stored as received, and this class never computes them from the lines above them.
	 */
	private double totalCurrentAssets;
	
	private double landBuilding;
	private double plantMachinery;
	private double furnitureFixure;
	private double otherFixAssets;
	private double depreciationYear;
	private double comulativeDepreciation;
	private double totalFixedAssets;
	
	private double totalAssets;
	
	//End creating col of assets
	
	// Liabilities & Equity:
	private double accountPayable;
	private double loanPaybleOneYear;
	private double otherCurrentLiabt;
	private double prtionTermloanDOneyear; //repayment of long term loan
	private double totalCurrentLia;
	
	private double prtionTermLoanNDOneyear;
	private double otherNonCurrentLia;
	private double totalNonCurrentLia;
	
	private double totalLia;
	
	private double paidUpCapital; //shareholder Equity 
	private double retainedEarningRes; //retained earning & Reserve
	private double quasiEquity;
	private double others;
	private double totalEquity;
	
	private double totalLiaEquity;
	

	
	private String year;
	private String balancesheetaudited;
	
	/**
	 * Only refresh cascades, so saving a balance sheet never inserts or updates the linked
	 * GeneralInfo.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;


	
}
