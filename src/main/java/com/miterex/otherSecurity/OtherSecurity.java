/*
 * JPA entity storing one free-text security description linked to a GeneralInfo row;
 * OtherSecurityService saves it as received and finds it through that row's corporateId.
 */
package com.miterex.otherSecurity;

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
public class OtherSecurity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * Large-object column, so long text is not held to the default string length.
     */
    @Lob
    private String details;
    /**
     * Only REFRESH cascades, so saving this entity stores the link in general_info_corporate_id
     * but never inserts or updates the GeneralInfo itself.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "general_info_corporate_id")
    private GeneralInfo generalInfo;

    public Long getId() {
        return this.id;
    }

    public String getDetails() {
        return this.details;
    }

    public GeneralInfo getGeneralInfo() {
        return this.generalInfo;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setDetails(final String details) {
        this.details = details;
    }

    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    public OtherSecurity(final Long id, final String details, final GeneralInfo generalInfo) {
        super();
        this.id = id;
        this.details = details;
        this.generalInfo = generalInfo;
    }

    public OtherSecurity() {
        super();
    }

}
