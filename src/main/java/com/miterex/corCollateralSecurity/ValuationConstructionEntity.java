/*
 * Persists a construction valuation row in table valuation_construction, holding cost,
 * depreciation descriptions and resulting market and forced values as text columns, with a
 * sequence-generated id.
 */
package com.miterex.corCollateralSecurity;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "valuation_construction")
@Data

public class ValuationConstructionEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    private String estimatedReproduction;
    private String accruedDescription;
    private String physicalDescription;
    private String functionDescription;
    private String externalEconomicDescription;
    private String totalDescription;
    /**
     * Values are stored as strings, so totals are not computed or checked here; callers must parse
     * them for any calculation.
     */
    private String valueOfTheConstruction;
    private String construcMarkValue;
    private String construcForcedValue;
    private String title;
    /**
     * Held as a plain string column, with no JPA relationship mapping.
     */
    private String corporateId;
}
