/*
 * JPA entity for one existing personal guarantee on a corporate, with relation, details and amount
 * kept as free text and a many-to-one link to its GeneralInfo.
 */
package com.miterex.existingsecurity.personalguarantee;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Data
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
public class ExistingPersonalGuarantee {

    @Id
    @GeneratedValue
    private Integer ex_personal_guarantee_id;
    private String personal_guarantee;
    private String relation;
    private String guarantee_details;
    private String guarantee_amount;
    /**
     * Only REFRESH cascades, so saving a guarantee does not persist its GeneralInfo; that row must
     * already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
