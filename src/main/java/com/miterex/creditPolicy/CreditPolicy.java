/*
 * JPA entity for one corporate's credit-policy record: a deviation flag, a free-text justification
 * and a link to the owning GeneralInfo. The controller binds it straight from request JSON, and
 * CreditPolicyService saves it and reads the inherited BaseInfo creation fields for its audit
 * entry.
 */
package com.miterex.creditPolicy;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

@Entity
public class CreditPolicy extends BaseInfo {
    
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    
    /**
     * A Boolean wrapper, so it stays null when the request omits it instead of defaulting to
     * false.
     */
    private Boolean deviation;
    
    @Lob
    private String justification;
    
    /**
     * Only REFRESH cascades, so saving a policy writes the key in general_info_corporate_id but
     * never inserts or updates the GeneralInfo row itself.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "general_info_corporate_id")
    private GeneralInfo generalInfo;

    /* Getters */

    public Long getId() {
        return id;
    }

    public Boolean getDeviation() {
        return deviation;
    }

    public String getJustification() {
        return justification;
    }

    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }
    
    /* Setters */

    public void setId(final Long id) {
        this.id = id;
    }

    public void setDeviation(final Boolean deviation) {
        this.deviation = deviation;
    }

    public void setJustification(final String justification) {
        this.justification = justification;
    }

    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    /* Constructors */
    
    public CreditPolicy(final Long id, final Boolean deviation, final String justification, final GeneralInfo generalInfo) {
        this.id = id;
        this.deviation = deviation;
        this.justification = justification;
        this.generalInfo = generalInfo;
    }

    public CreditPolicy() {
    }
    
}
