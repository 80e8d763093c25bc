/*
 * Maps one corporate configuration record to a JPA entity whose business fields are all plain
 * strings, with Lombok generating accessors and both constructors.
 */
package com.miterex.Settings.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Since callSuper is false, equality and hash code use only the fields declared here and ignore
 * anything inherited from BaseInfo; unknown JSON keys are skipped rather than failing
 * deserialization.
 */
@Entity
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CorporateConfig extends BaseInfo {
    /**
     * Key is assigned by the persistence provider under the AUTO strategy, so it stays null on a
     * new object until saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer configId;

    /**
     * No format is checked on any of these values, including proposalDate.
     */
    private String branch;
    private String proposalDate;
    private String propsalType;
    private String industrySector;
    private String industry;
    private String industryType;
    private String noofCompny;
    private String companySize;
    private String mainAccount;
    private String accountNo;
    private String accountType;
    private String companykey;
    private String loanProduct;

    private String legalStatus;
}
