/*
 * JPA entity holding one free-text remarks string for a corporate. Lombok generates accessors,
 * equals and hashCode, and these leave out the fields inherited from BaseInfo.
 */
package com.miterex.regulatoryremarks;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Entity
@EqualsAndHashCode(callSuper = false)
public class RegulatoryRemarks extends BaseInfo {


    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String regulatoryRemarks;

    /**
     * Only refresh cascades to the corporate record, so saving a remark does not persist a new
     * GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
