/*
 * Holds one year's totals of debit and credit entries, their sums and earnings for one
 * GeneralInfo, as rebuilt by the turnover service. Totals are kept as text, and any still null are
 * set to "0" just before insert.
 */
package com.miterex.turnOverOurBank;

import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "TURN_OVER_OUR_BANK_YEARLY_SUMMARY")
@Data
public class TurnOverOurBankYearlySummary {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String year;

    private String totalDrEntries;
    private String totalDrSummation;
    private String totalCrEntries;
    private String totalCrSummation;
    private String totalEarnings;

    /**
     * Runs only before the first insert, so a later update can still store null totals.
     */
    @PrePersist
    public void prePersist() {
        if (this.totalDrEntries == null) {
            this.totalDrEntries = "0";
        }
        if (this.totalDrSummation == null) {
            this.totalDrSummation = "0";
        }
        if (this.totalCrEntries == null) {
            this.totalCrEntries = "0";
        }
        if (this.totalCrSummation == null) {
            this.totalCrSummation = "0";
        }
        if (this.totalEarnings == null) {
            this.totalEarnings = "0";
        }
    }


    /**
     * Only refresh cascades, so saving a summary never saves its GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
