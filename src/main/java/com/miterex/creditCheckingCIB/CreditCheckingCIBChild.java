/*
 * One account line of a CIB check, holding funded, non-funded and total amounts for outstanding
 * and overdue balances. The totals are stored as sent, and nothing here computes them.
 */
package com.miterex.creditCheckingCIB;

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
public class CreditCheckingCIBChild {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String accountTitle;
    private double osFunded;
    private double osNonFunded;
    private double osTotal;
    private double overDueFunded;
    private double overDueNonFunded;
    private double overDueTotal;
    private String classification;
    private String remarks;
    /**
     * This corporate_id column is separate from the parent link that the header's join column
     * adds.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

}
