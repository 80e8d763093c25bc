/*
 * One account-year row of turnover figures, all kept as text; the service parses the debit, credit
 * and earnings strings when it totals them per year, and reads values that don't parse as zero.
 */
package com.miterex.turnOverOtherBank;

import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "TURN_OVER_OTHER_BANK_CHILD")
public class TurnOverOtherBankChild {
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
     * Only refresh cascades, so saving a child never inserts or updates its GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
