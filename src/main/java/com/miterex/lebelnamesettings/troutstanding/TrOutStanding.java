/*
 * JPA entity storing an account number with amount, date and overdue-reason fields, all kept as
 * strings; Lombok generates the accessors.
 */
package com.miterex.lebelnamesettings.troutstanding;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class TrOutStanding {

    /**
     * Stays null until persisted; the AUTO strategy lets the persistence provider choose how keys
     * are generated.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    private String accountNo;

   private String disburseAmount;

   private String outstanding;

   private String outstandingAmount;

   private String dateOfCreation;

   private String expiry;

   private String reasonForOverdue;

}
