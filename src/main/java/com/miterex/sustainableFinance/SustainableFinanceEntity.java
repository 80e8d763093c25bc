/*
 * Maps one sustainable-finance record: a generated id, answers held as strings, and a many-to-one
 * link to the corporate's GeneralInfo. Lombok generates the accessors, equals and hashCode.
 */
package com.miterex.sustainableFinance;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class SustainableFinanceEntity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String financialTypeByLocation;
    private String financialTypeBySustainableGreen;
    private String financialTypeByGender;
    private String financialTypeByNew;
    private String industryCategory;
    private String environmentalSocialRiskRating;
    /**
     * The count is held as text, so nothing checks that it is numeric.
     */
    private String numberOfProjects;
    private String initiativesESAPIncorporated;
    private String monitoringESRisksCompliance;
    private String climateRiskFund;
    private String greenFinanceSustainableFinanceQuarter;
    private String fetch_type;
    /**
     * Only refresh cascades, so saving this entity never saves the linked GeneralInfo. The DAO's
     * delete query matches this join column.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "GENERAL_INFO_CORPORATE_ID")
    private GeneralInfo generalInfo;


}
