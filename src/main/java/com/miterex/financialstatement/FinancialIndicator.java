/*
 * Persists one company's financial ratios and turnover day counts for a given year and audit
 * status, with Lombok generating accessors, equality and toString.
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
public class FinancialIndicator extends BaseInfo{

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private double workingCapital;
    private double currentRatio;
    private double quickRatio;
    private double debtServiceCov;
    private double grossProfitMar;
    private double netProfitMar;
    private double retrnEquity;
    private double retrnAssets;
    private double inventoryRurnoverDays;
    private double avgCollPeriodDays;
    private double payblTurnOverDays;
    private String year;
    private String auditedStatus;
    /**
     * Only refresh cascades here, so saving an indicator never inserts its GeneralInfo; the linked
     * company record must already be persisted, and listing by company filters on this
     * association.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
