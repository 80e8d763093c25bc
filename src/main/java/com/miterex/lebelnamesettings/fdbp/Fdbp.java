/*
 * JPA entity for one Fdbp record of an account, with amounts, rate and dates all stored as text.
 * FDBPDao orders by fdbpId to find the latest one.
 */
package com.miterex.lebelnamesettings.fdbp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class Fdbp {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer fdbpId;
    private String accountNo;
    private String creationAmount;
    private String interestRate;
    private String outstanding;
    private String dateOfCreation;
    private String expiryDate;
    private String reasonForOverDue;
}
