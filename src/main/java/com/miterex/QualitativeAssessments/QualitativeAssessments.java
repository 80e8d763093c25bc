/*
 * Defines a persistent record, mapped to the qualitative_assessments table, that stores pairs of
 * obtained-score and scale values, plus a corporate identifier. Lombok generates the accessors,
 * equals, hashCode and toString; by default these cover only the fields declared here, not those
 * inherited from BaseInfo.
 */
package com.miterex.QualitativeAssessments;

import com.miterex.base.BaseInfo;
import lombok.Data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "qualitative_assessments")
@Data
public class QualitativeAssessments extends BaseInfo {

    /**
     * The persistence provider picks the key generation strategy, so id stays null until the
     * entity is first persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Each score is kept as a String beside its matching scale String; nothing here parses or
     * range-checks them.
     */
    private String quScoreObtained;

    private String quScale;

    private String perA1ScoObt;

    private String perA1Scale;

    private String perA2ScoObt;

    private String perA2Scale;

    private String perA3ScoObt;

    private String perA3Scale;

    private String busB1ScoObt;

    private String busB1Scale;

    private String busB2ScoObt;

    private String busB2Scale;

    private String busB3ScoObt;

    private String busB3Scale;

    private String busB4ScoObt;

    private String busB4Scale;

    private String manC1ScoObt;

    private String manC1Scale;

    private String manC2ScoObt;

    private String manC2Scale;

    private String manC3ScoObt;

    private String manC3Scale;

    private String manC4ScoObt;

    private String manC4Scale;

    private String secD1ScoObt;

    private String secD1Scale;

    private String secD2ScoObt;

    private String secD2Scale;

    private String secD3ScoObt;

    private String secD3Scale;

    private String secD4ScoObt;

    private String secD4Scale;

    private String relE1ScoObt;

    private String relE1Scale;

    private String comF1ScoObt;

    private String comF1Scale;

    private String comF2ScoObt;

    private String comF2Scale;

    /**
     * Held as a plain column rather than a mapped relation, so callers must resolve it themselves.
     */
    private String corporateId;

}
