/*
 * JPA entity that persists one record of the annexure_7_2 table, inheriting common columns from
 * BaseInfo. Lombok's @Data generates the accessors that callers use to fill and read it. Every
 * figure is held as a String column, so this class does no parsing, arithmetic or validation.
 */
package com.miterex.annexure7;

import com.miterex.base.BaseInfo;
import lombok.Data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Data
@Entity
@Table(name = "annexure_7_2")
public class Annexure7ChildEntity extends BaseInfo {
    /**
     * The persistence provider assigns the id under the AUTO strategy, so it stays null until the
     * entity is first persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Each group of six fields forms one row with the same column set. Totals are stored as given
     * and are not computed from the other fields here.
     */
    private String termLoanAvgUti;
    private String termLoanRateInt;
    private String termLoanIntIncome;
    private String termLoanCommission;
    private String termLoanRevenue;
    private String termLoanTotal;

    private String impLoanAvgUti;
    private String impLoanRateInt;
    private String impLoanIntIncome;
    private String impLoanCommission;
    private String impLoanRevenue;
    private String impLoanTotal;

    private String demLoanAvgUti;
    private String demLoanRateInt;
    private String demLoanIntIncome;
    private String demLoanCommission;
    private String demLoanRevenue;
    private String demLoanTotal;

    private String guaranteesAvgUti;
    private String guaranteesRateInt;
    private String guaranteesIntIncome;
    private String guaranteesCommission;
    private String guaranteesRevenue;
    private String guaranteesTotal;

    private String lbdpAvgUti;
    private String lbdpRateInt;
    private String lbdpIntIncome;
    private String lbdpCommission;
    private String lbdpRevenue;
    private String lbdpTotal;

    private String grossAvgUti;
    private String grossRateInt;
    private String grossIntIncome;
    private String grossCommission;
    private String grossRevenue;
    private String grossTotal;

    private String fundAvgUti;
    private String fundRateInt;
    private String fundIntIncome;
    private String fundCommission;
    private String fundRevenue;
    private String fundTotal;

    private String netEarnAvgUti;
    private String netEarnRateInt;
    private String netEarnIntIncome;
    private String netEarnCommission;
    private String netEarnRevenue;
    private String netEarnTotal;
//    For Borrowed
    private String borrowerEarningBDT;
    private String borrowerEarningGroupBDT;
//    For projected
    private String projectedEarningBDT;
    private String projectedEarningGroupBDT;

    /**
     * Plain string column rather than a mapped association, so any link to another record is
     * matched by value only.
     */
    private String corporateId;


}
