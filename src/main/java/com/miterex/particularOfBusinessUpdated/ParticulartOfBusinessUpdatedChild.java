/*
 * JPA entity for one detail row of a particular-of-business record. Its table holds
 * particular_business_id, set through the parent's childList, as well as its own corporate_id link
 * to GeneralInfo. Every figure, including assets, staff count, loan limit and turnover, is stored
 * as free text, not as a number.
 */
package com.miterex.particularOfBusinessUpdated;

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
public class ParticulartOfBusinessUpdatedChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    
    private String natureOfBusiness;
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
     * This is separate from the parent's join column, so it has to be set on each child for
     * corporate_id to be filled.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
