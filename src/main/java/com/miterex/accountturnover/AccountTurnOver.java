/*
 * JPA entity for one account's turnover figures in a year, with limits, debit and credit sums and
 * balance statistics all held as strings. Each row links many-to-one to a GeneralInfo, and the DAO
 * selects rows through that link by corporate id.
 */
package com.miterex.accountturnover;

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

/**
 * Equality and hash code cover only this class's fields, not those inherited from BaseInfo.
 */
@Entity @Data
@EqualsAndHashCode(callSuper = false)
public class AccountTurnOver extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long accountturnoverId;

    private String bank;
    private String account;
    private String year;
    private String limits;
    private String debitSum;
    private String creditSum;
    private String highestBalance;
    private String lowestBalance;
    private String averageBalance;
    private String roleOverTime;
    private String noOfAdjustment;
    private String fetch_type;

    /**
     * Only refresh cascades, so merging a turnover never writes changes to the linked GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
