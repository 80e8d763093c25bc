/*
 * JPA entity holding one manufacturing enterprise's working-capital figures. The figures are
 * primitive doubles, so absent values read as 0. The row links through Assessment_credit_id to its
 * assessment and through corporate_id to a corporate record.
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
public class ManufacturingEntityChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private double costConsumption;
    private double costYearlyMFG;
    private double costProduction;
    private double avgRawMaterials;
    private double workProcess;
    private double finishedGoods;
    private double receivablePeriod;
    private double accPayable;
    private double wcRequired;

    /**
     * This link is separate from the parent's; the service never copies it, so it holds whatever
     * the request sends.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
