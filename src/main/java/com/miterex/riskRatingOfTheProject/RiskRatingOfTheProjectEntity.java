/*
 * Persists one corporate's project risk rating in RISK_RATING_OF_THE_PROJECT, with the three risk
 * scores, the final score and the grade all stored as free text.
 */
package com.miterex.riskRatingOfTheProject;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Data
@Table(name = "RISK_RATING_OF_THE_PROJECT")
@Entity
public class RiskRatingOfTheProjectEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;

    private String generalRisk;

    private String environmentRisk;

    private String socialRisk;

    private String finalScore;

    private String grade;

    /**
     * Joined through the corporate_id column; only refresh cascades, so the GeneralInfo must
     * already exist when saving.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

}
