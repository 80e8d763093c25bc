/*
 * Holds one row of turnover figures per bank account and year, all kept as strings, tied to its
 * parent only through the parent's join column.
 */
package com.miterex.accountTurnOverUpdated;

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
public class AccountTurnOverUpdatedChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private  String bank, account, year, limits, debitSum, creditSum, highestBalance, lowestBalance,
            averageBalance, roleOverTime, noOfAdjustment, fetchType;
    /**
     * Only refresh cascades here, so the referenced GeneralInfo must already exist when a child is
     * saved.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
