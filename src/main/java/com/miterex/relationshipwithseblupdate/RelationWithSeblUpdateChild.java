/*
 * JPA entity for one account line under a relationship update: branch, account number, nature,
 * opening and sanction dates, amount, remarks and credit line name. The parent's mapping fills the
 * rltn_update_id column, and corporate_id links the line to its corporate.
 */
package com.miterex.relationshipwithseblupdate;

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
public class RelationWithSeblUpdateChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String rbranch;
    private String accountNo;
    private String nature;
    /**
     * The yyyy-MM-dd pattern applies to Spring's parameter binding, while JSON bodies are parsed
     * by the JSON mapper's own date rules.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date opening_date;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date sanction_date;
    private String amount;
    private String remarks;
    private String creditLineName;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
