/*
 * JPA entity for one detail row under a BgOutstandingUpdated header, holding amounts, dates and
 * text fields. It is persisted only through the parent's cascading list, and it keeps its own
 * corporate_id link separate from the parent's.
 */
package com.miterex.bgOutstandingUpdated;

import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@Entity
public class BgOutstandingUpdatedChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String bgName;
    private double bgAmt;

    /**
     * The yyyy-MM-dd pattern governs Spring's string-to-Date binding for request parameters and
     * form fields.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date issueDt;
    private double margin;
    private String beneficiary;
    private String purpose;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date expDt;


    private double cntAmt;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date cntDt;

    private String remarks;

    private String fetchType;


    /**
     * This link is set independently of the parent's GeneralInfo; nothing shown keeps the two in
     * step.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
