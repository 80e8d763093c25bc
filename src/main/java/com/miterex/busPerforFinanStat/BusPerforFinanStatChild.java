/*
 * One set of figures for a parent statement, mapped to the child table. Every amount is kept as a
 * String, so no numeric parsing or validation happens here.
 */
package com.miterex.busPerforFinanStat;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode
@Table(name = "BUSINESS_PERFORMANCE_FINANCIAL_STATEMENTS_CHILD")
public class BusPerforFinanStatChild extends BaseInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * The parent's foreign key column is filled through the parent's mapping, not through a field
	 * in this class.
	 */
	private String year;
	private String salesRevenue;
	private String costGoodsSold;
	private String operatingProfit;
	private String netProfitAfterTax;
	private String liability;
	private String equity;
	private String totalAssets;
	private String fetchType;
}
