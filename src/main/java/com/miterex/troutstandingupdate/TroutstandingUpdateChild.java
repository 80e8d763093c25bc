/*
 * Holds one account line of an outstanding update: disbursed and outstanding amounts, three dates,
 * and free-text reason and remarks. Rows are reached only through the parent's child list, which
 * fills their tros_update_id column. The class also links directly to a GeneralInfo through
 * corporate_id.
 */
package com.miterex.troutstandingupdate;

import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * The Lombok equals, hashCode and toString cover every field, including id and generalInfo, so the
 * parent's toString, and through it the audit detail text, prints each child in full.
 */
@Entity
@EqualsAndHashCode
@ToString
public class TroutstandingUpdateChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    private String accountNo;
    private double disbureAmount;
    /**
     * The pattern guides Spring's String-to-Date conversion during data binding. It does not
     * change how the date is stored.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date outstandingDate;

    private double outstandingAmount;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date dateOfCreation;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date expiryOn;
    private String reasonOverdue;
    private String troutRemarks;
    private String fetch_type;

    /**
     * This is a second link to the corporate record, separate from the parent's own generalInfo.
     * The service neither sets it nor checks that the two agree.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

    /**
     * The accessors are written by hand and only read or replace a field. Amounts left unset stay
     * 0.0, and unset dates and strings stay null.
     */
    public Integer getId() {
        return id;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public double getDisbureAmount() {
        return disbureAmount;
    }

    public Date getOutstandingDate() {
        return outstandingDate;
    }

    public double getOutstandingAmount() {
        return outstandingAmount;
    }

    public Date getDateOfCreation() {
        return dateOfCreation;
    }

    public Date getExpiryOn() {
        return expiryOn;
    }

    public String getReasonOverdue() {
        return reasonOverdue;
    }

    public String getTroutRemarks() {
        return troutRemarks;
    }

    public String getFetch_type() {
        return fetch_type;
    }

    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setDisbureAmount(double disbureAmount) {
        this.disbureAmount = disbureAmount;
    }

    public void setOutstandingDate(Date outstandingDate) {
        this.outstandingDate = outstandingDate;
    }

    public void setOutstandingAmount(double outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public void setDateOfCreation(Date dateOfCreation) {
        this.dateOfCreation = dateOfCreation;
    }

    public void setExpiryOn(Date expiryOn) {
        this.expiryOn = expiryOn;
    }

    public void setReasonOverdue(String reasonOverdue) {
        this.reasonOverdue = reasonOverdue;
    }

    public void setTroutRemarks(String troutRemarks) {
        this.troutRemarks = troutRemarks;
    }

    public void setFetch_type(String fetch_type) {
        this.fetch_type = fetch_type;
    }

    public void setGeneralInfo(GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }
}
