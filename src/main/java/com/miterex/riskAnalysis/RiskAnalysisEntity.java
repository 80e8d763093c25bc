/*
 * JPA entity for the RISK_ANALYSIS table holding integer risk scores tied to one GeneralInfo, with
 * Lombok generating accessors, equals, hashCode and toString.
 */
package com.miterex.riskAnalysis;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Data
@Table(name = "RISK_ANALYSIS")
public class RiskAnalysisEntity extends BaseInfo {


    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private Integer supplyRiskScore;
    private Integer salesRiskScore;
    private Integer performanceRiskScore;
    private Integer technicalAspectScore;
    private Integer managementComRiskScore;
    private Integer managementIntRiskScore;
    private Integer securityControlRiskScore;
    private Integer securityCoverRiskScore;
    /**
     * Stored as received; nothing here derives it from the other scores.
     */
    private Integer totalScore;


    /**
     * Only refresh cascades, so saving an analysis never inserts or updates the GeneralInfo; the
     * referenced row must already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name="general_info_corporate_id")
    private GeneralInfo generalInfo;

}
