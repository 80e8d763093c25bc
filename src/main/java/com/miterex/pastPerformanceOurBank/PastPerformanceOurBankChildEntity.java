/*
 * Maps one bank-facility row (bank, branch, account, facility type, year, number and amount, all
 * stored as text) under a past-performance record. Its parent link is the
 * past_performance_our_bank_id column, which the parent's one-to-many mapping fills in, so the row
 * has no field for it.
 */
package com.miterex.pastPerformanceOurBank;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Data
@Table(name = "PAST_PERFORMANCE_OUR_BANK_CHILD")
public class PastPerformanceOurBankChildEntity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String nameOfTheBank;
    private String branchName;
    private String accNo;
    private String accName;
    private String facilityType;
    private String year;
    private String number;
    private String amountInFigure;
    /**
     * Ties the row to the corporate directly, apart from its parent link.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
