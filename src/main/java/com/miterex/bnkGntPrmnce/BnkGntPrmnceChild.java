/*
 * JPA entity for one line of a BnkGntPrmnce, holding a year, a guarantee issue number, counts and
 * amounts; it is linked to its parent only through the parent's bnk_gnt_per_id join column.
 */
package com.miterex.bnkGntPrmnce;

import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class BnkGntPrmnceChild {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String year;
    private String bgIssueNo;
    private double bgOsAmt;
    private String bgNtInFrc;
    private double bgNtInFrcAmt;
    private int bgOsNo;
    private double bgIssuedAmt;
    private String fetchType;

    /**
     * Also points to the corporate record directly, through its own corporate_id column.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
