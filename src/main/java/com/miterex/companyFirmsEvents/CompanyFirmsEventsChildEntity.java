/*
 * Maps company_firms_events_child, which can hold several rows for one GeneralInfo record through
 * corporate_id, each giving a business's assets, staff, size, loan limit and turnover.
 */
package com.miterex.companyFirmsEvents;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "company_firms_events_child")
@Data
@EqualsAndHashCode(callSuper = false)
public class CompanyFirmsEventsChildEntity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String natureOfBusiness;
    /**
     * Land, building, other and total assets are Strings, so no sum is computed or checked here,
     * and totalAssets need not equal the others added together.
     */
    private String land;
    private String building;
    private String otherAssets;
    private String totalAssets;
    private String numberOfEmp;
    private String companySize;
    private String loanLimit;
    private String turnOver;
    private String remarks;
    private String fetchType;

    /**
     * No cascade, so the GeneralInfo must be saved first.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
