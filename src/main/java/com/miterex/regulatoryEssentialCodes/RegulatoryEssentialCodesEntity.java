/*
 * JPA entity for the REGULATORY_ESSENTIAL_CODES table. Each row holds name and code string pairs
 * for regulatory categories such as sector, lending category, security and borrower. Each row
 * links to one GeneralInfo row through a many-to-one join. Lombok generates the accessors and
 * equality.
 */
package com.miterex.regulatoryEssentialCodes;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, so rows
 * that differ only in inherited BaseInfo fields compare equal.
 */
@Entity
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "REGULATORY_ESSENTIAL_CODES")
public class RegulatoryEssentialCodesEntity extends BaseInfo {

    /**
     * With AUTO, the JPA provider chooses how ids are generated.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Every category is stored as plain strings with no constraints, and column names follow the
     * provider's default naming.
     */
    private String sectorName;
    private String sectorCode;
    private String lendingCategoryName;
    private String lendingCategoryCode;
    private String securityName;
    private String securityCode;
    /**
     * The enabled flags are typed as String, so any text is stored as given.
     */
    private String directorLoanEnabled;
    private String directorLoanBankName;
    private String directorLoanBankPosition;
    private String enterpriseCategoryName;
    private String enterpriseCategoryCode;
    private String locationOfBusinessName;
    private String locationOfBusinessCode;
    private String agroBaseProcessingIndustryName;
    private String agroBaseProcessingIndustryCode;
    private String cibSubjectCodeName;
    private String cibSubjectCode;
    private String borrowerCodeName;
    private String borrowerCode;
    private String financialCategoryName;
    private String financialCategoryCode;
    private String womenEnterpreneurLoanName;
    private String womenEnterpreneurLoanCode;
    private String concernTypeName;
    private String concernTypeCode;
    private String sustainableFinanceEnabled;
    private String sustainableFinanceName;
    private String sustainableFinanceCode;
    private String doeCategoryName;
    private String doeCategoryCode;
    private String clusterFinancingName;
    private String clusterFinancingCode;
    private String esrrName;
    private String esrrCode;
    private String trackNoName;
    private String trackNoCode;

    private String clientName;
    private String clientCode;
    private String purposeName;
    private String purposeCode;
    private String economicPurposeName;
    private String economicPurposeCode;
    private String classificationName;
    private String classificationCode;
    private String loanTypeName;
    private String loanTypeCode;


    /**
     * Only refresh cascades to the linked GeneralInfo, so it must already be persisted before this
     * row is saved.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name="general_info_corporate_id")
    private GeneralInfo generalInfo;
}
