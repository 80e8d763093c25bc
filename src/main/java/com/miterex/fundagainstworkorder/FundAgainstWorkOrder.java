/*
 * JPA entity holding one work-order fund record for a GeneralInfo. Besides the fields it gets from
 * BaseInfo, it stores amounts and progress as free-form strings and keeps several dates, which are
 * bound from text in yyyy-MM-dd form. Many rows may point at the same GeneralInfo.
 */
package com.miterex.fundagainstworkorder;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
@NoArgsConstructor
public class FundAgainstWorkOrder extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String  issueingAuthority;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date    issuanceDate;
    private String  woNo;
    private String  woType;
    private String  woValue;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date    expiry;
    private String  workProgressSchedue;
    private String  workProgressActual;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date    expectedDateOfComplete;
    private String  bgNo;
    private String  disbursementAmount;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date    disbursementDate;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date    dateOfExpiry;
    private String  totalBillSubmitted;
    private String  netBillReceived;
    private String  planedDeduction;
    private String  netRemainingBill;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date    expBillSet;
    private String  loanOS; // Loan O/s
    private String  fundagRemarks; // fundag=FundAgainstWorkOrder
    private String  fetch_type;
    /**
     * Cascade is REFRESH only, so saving a work order never inserts or updates its GeneralInfo.
     * The referenced row must already exist, and refreshing a work order also reloads it.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
