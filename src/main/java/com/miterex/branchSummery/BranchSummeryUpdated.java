/*
 * JPA entity for one stored row of a branch's summary figures. Most amounts, ratios and dates are
 * kept as text, and each row links to a corporate record through the corporate_id column. The
 * service deletes and re-saves these rows as one batch per branch and corporate.
 */
package com.miterex.branchSummery;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@Entity
@ToString
public class BranchSummeryUpdated extends BaseInfo {
    /**
     * The persistence provider assigns this key under the AUTO strategy when a new row is
     * inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private Integer branchId;
    private String branchName;
    private String brOpenDate;
    private String brPositionDt;
    private String depositAmount;
    private String loanAdvance;
    private String loanDepositRatio;
    private String totalInvestmentClient;
    private String totalDepositClient;
    private String totalInvestmentAccount;
    private String totalDepositAccount;
    private String totalCl;
    private String clPct;
    private String searchDate;
    private String totalDeposit;
    private String totalAdvance;
    private String profitLossAsOnDate;
    private String profitLossLastYear;
    private String classifiedAdvance;
    /**
     * Many rows can point to one corporate record. The service reads only its corporate id when it
     * builds the delete filter.
     */
    @ManyToOne
    @JoinColumn(name="corporate_id")
    private GeneralInfo generalInfo;


}
