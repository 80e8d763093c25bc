/*
 * JPA entity for one row of debt-burden-ratio figures: instProposed, cntProposed, operatingProfit,
 * dbr and a dbrOption label, plus its own corporate_id link to GeneralInfo. It has no field
 * pointing back to its parent; the parent's join column supplies that link.
 */
package com.miterex.debtBurdenRatioUpdated;

import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class DebtBurdenRatioUpdatedChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private double instProposed;
    private double cntProposed;
    private double operatingProfit;
    private double dbr;
    private String dbrOption;

    @ManyToOne
    @JoinColumn(name="corporate_id")
    private GeneralInfo generalInfo;
}
