/*
 * Persists one company's income statement for a given year and audit status, from sales and cost
 * of goods sold down to profit after tax, with Lombok generating accessors, equality and toString.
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
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class IncomeStatement extends BaseInfo{

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private double sales;
    private double costOfGoodsSold;
    private double grossProfit;
    private double glAdmExpenses;
    private double sellingExp;
    private double OperatingProfit;
    private double otherIncome;
    private double otherExp;
    private double interestExp;
    private double preTxNetProfit;
    private double tax;
    private double profitAfterTx;
    private String auditedStatus;
    private String year;
    /**
     * Only refresh cascades, so the linked GeneralInfo must already be persisted before a
     * statement is saved.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
