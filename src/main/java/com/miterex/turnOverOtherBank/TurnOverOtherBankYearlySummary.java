/*
 * JPA entity holding one year's debit and credit totals and earnings for banks other than this
 * one, linked to a GeneralInfo record. All figures are stored as strings, and before the first
 * insert any null debit or credit total becomes "0".
 */
package com.miterex.turnOverOtherBank;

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
@Table(name = "TURN_OVER_OTHER_BANK_YEARLY_SUMMARY")
@Data
public class TurnOverOtherBankYearlySummary {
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
     * Only REFRESH cascades, so persisting or deleting a summary never writes the GeneralInfo;
     * that record must already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

    /**
     * Runs only before the first insert, not on update; totalEarnings gets no default and may be
     * stored as null.
     */
    @PrePersist
    public void prePersist() {
        if (totalDrEntries == null) totalDrEntries = "0";
        if (totalDrSummation == null) totalDrSummation = "0";
        if (totalCrEntries == null) totalCrEntries = "0";
        if (totalCrSummation == null) totalCrSummation = "0";
    }
}
