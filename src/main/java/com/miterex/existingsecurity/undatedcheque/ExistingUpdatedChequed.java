/*
 * JPA entity for one cheque record (leaf count, amount, purpose, remarks) linked to a GeneralInfo
 * record; the controller takes lists of these as JSON and the repository stores them per corporate
 * id.
 */
package com.miterex.existingsecurity.undatedcheque;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Equality ignores inherited BaseInfo fields, unknown JSON properties are skipped rather than
 * rejected, and Spring Data auditing fills annotated audit fields on persist and update.
 */
@Data
@Entity
@ToString
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
public class ExistingUpdatedChequed extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer exist_upcheque_id;
    private String exis_no_of_leaf;
    private String amount;
    private String purpose;
    private String updated_cheque_remarks;

    /**
     * Only refresh cascades to GeneralInfo, so saving this entity never inserts or updates the
     * linked GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
