/*
 * JPA entity for one bank relation row of a corporate record, with the shared fields it inherits
 * from BaseInfo.
 */
package com.miterex.relationshipwithsoutheastbank;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class RelationWithSoutheastBank extends BaseInfo
{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String branch;
    private String accountNo;
    private String nature;
    /**
     * The dates and the amount are plain strings, stored as sent, with no date or number parsing.
     */
    private String opening_date;
    private String sanction_date;
    private String amount;
    private String remarks;
    private String creditLineName;
    /**
     * The cascade is REFRESH only, so saving a row never inserts or updates its GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
