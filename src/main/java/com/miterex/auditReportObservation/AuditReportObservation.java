/*
 * JPA entity holding two free-text observation fields, bangladeshBank and ourBank, for a corporate
 * identified through GeneralInfo. AuditReportObservationService saves it and writes an audit trail
 * entry from it. AuditReportObservationDao looks it up by the linked corporate id and expects a
 * single result.
 */
package com.miterex.auditReportObservation;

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
public class AuditReportObservation extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Lob
    private String bangladeshBank;
    @Lob
    private String ourBank;

    /**
     * Joined on general_info_corporate_id, the column findByCid filters through; only REFRESH
     * cascades, so the referenced GeneralInfo must already exist when saving.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "general_info_corporate_id")
    private GeneralInfo generalInfo;
    
    /**
     * No-argument constructor needed by JPA and by JSON binding of the request body.
     */
    public AuditReportObservation() {
    }
    /**
     * Passing a null id lets the AUTO generator assign one when the entity is saved.
     */
    public AuditReportObservation(final Long id, final String bangladeshBank, final String ourBank,
	    final GeneralInfo generalInfo) {
	this.id = id;
	this.bangladeshBank = bangladeshBank;
	this.ourBank = ourBank;
	this.generalInfo = generalInfo;
    }
    public Long getId() {
        return id;
    }
    public String getBangladeshBank() {
        return bangladeshBank;
    }
    public String getOurBank() {
        return ourBank;
    }
    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }
    public void setId(final Long id) {
        this.id = id;
    }
    public void setBangladeshBank(final String bangladeshBank) {
        this.bangladeshBank = bangladeshBank;
    }
    public void setOurBank(final String ourBank) {
        this.ourBank = ourBank;
    }
    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }
  
    
}
