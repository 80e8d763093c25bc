/*
 * JPA entity holding one set of trading working-capital figures (cost of goods, tied-up and
 * receivable periods, payables, other expenses and the resulting trading working capital), linked
 * to a corporate record.
 */
package com.miterex.assessmentOfCreditUpdated;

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
public class TradingEntityChild {

	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;                                                               //Trading
	private double totalCostGoods;
	private double tiedUpPeriod;
	private double receivablePeriod;
	private double accPayable;
	private double totalOtherEx;
	private double tradingWC;
	
	/**
	 * Many-to-one through the corporate_id column, so any number of these rows can point at the
	 * same GeneralInfo.
	 */
	@ManyToOne
	@JoinColumn(name="corporate_id")
   private GeneralInfo generalInfo;
}
