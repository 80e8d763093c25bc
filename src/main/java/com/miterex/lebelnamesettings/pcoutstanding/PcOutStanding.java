/*
 * JPA entity for one outstanding record of an account, with every business value, amounts and
 * dates included, kept as free-form text.
 */
package com.miterex.lebelnamesettings.pcoutstanding;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class PcOutStanding {
    /**
     * Null until the first save; the DAO's saveOrUpdate inserts when it is null and updates
     * otherwise, and fetch orders by it.
     */
    @Id @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String accountNo;
    private String disbursementAmount;
    private String outstanding;
    private String dateOfCreation;
    private String expiry;
    private String reasonOfOverdue;

}
