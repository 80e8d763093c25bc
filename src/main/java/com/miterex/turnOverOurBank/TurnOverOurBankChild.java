/*
 * JPA entity for one account's yearly turnover row: bank, branch, account, debit and credit entry
 * counts and sums, and earnings, all kept as strings. Its parent key column is filled in through
 * the parent's join column, since no field here points back to the parent.
 */
package com.miterex.turnOverOurBank;

import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "TURN_OVER_OUR_BANK_CHILD")
@Data
public class TurnOverOurBankChild{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String nameOfBank;
    private String branch;
    private String accNo;
    private String accName;
    private String year;
    private String drEntries;
    private String drSummation;
    private String crEntries;
    private String crSummation;
    private String earnings;

    private String fetchType;

    /**
     * Only REFRESH cascades, so the GeneralInfo must already be saved.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
