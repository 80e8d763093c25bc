/*
 * JPA entity holding one service enterprise's working-capital figures, stored as doubles that
 * default to 0. Its rows sit under an assessment through the Assessment_credit_id column.
 */
package com.miterex.assessmentOfCreditUpdated;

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
public class ServiceEntityChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private double totalCostGoods;
    private double tiedUpPeriod;
    private double receivablePeriod;
    private double accPayable;
    private double totalOtherEx;
    private double serviceWC;

    /**
     * The service never fills this from the parent, so the column holds only what the request body
     * carries.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
