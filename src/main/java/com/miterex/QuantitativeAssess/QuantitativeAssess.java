/*
 * Stores one quantitative assessment as a JPA entity in the quantitative_assessments table, with
 * Lombok generating accessors, equals, hashCode and toString. Fields come in pairs, a score
 * obtained and its scale, each held as a String, so nothing here checks or converts them to
 * numbers.
 */
package com.miterex.QuantitativeAssess;

import com.miterex.base.BaseInfo;
import lombok.Data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="quantitative_assessments")
@Data
public class QuantitativeAssess extends BaseInfo {

    /**
     * The persistence provider assigns the key under the AUTO strategy, so it stays null until the
     * entity is first saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * This is the overall score and scale. Like every pair below it is free text, and callers must
     * parse any numbers.
     */
    private String qaScoreObtained;
    private String qaScale;
    private String levDtnScoObt;
    private String levDtnScale;
    private String levDtaScoObt;
    private String levDtaScale;
    private String liqCrScoObt;
    private String liqCrScale;
    private String liqCashScoObt;
    private String liqCashScale;
    private String proNpmScoObt;
    private String proNpmScale;
    private String proRoaScoObt;
    private String proRoaScale;
    private String proOpoaScoObt;
    private String proOpoaScale;
    private String covIcScoObt;
    private String covIcScale;
    private String covDscrScoObt;
    private String covDscrScale;
    private String covCdrScoObt;
    private String covCdrScale;
    private String covCcrScoObt;
    private String covCcrScale;
    private String opeStdScoObt;
    private String opeStdScale;
    private String opeTdcdScoObt;
    private String opeTdcdScale;
    private String opeAtScoObt;
    private String opeAtScale;
    private String earCfsScoObt;
    private String earCfsScale;
    private String earCarScoObt;
    private String earCarScale;
    /**
     * The assessment links to a corporate only through this plain string, with no mapped
     * relationship.
     */
    private String corporateId;

}
