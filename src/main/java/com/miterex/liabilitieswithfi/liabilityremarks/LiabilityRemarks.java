/*
 * JPA entity for a free-text liability remark attached to one GeneralInfo record, persisted
 * through LiabilityRemarksRepository and served by LiabilityRemarksController.
 */
package com.miterex.liabilitieswithfi.liabilityremarks;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * equals and hashCode use only this class's fields and ignore BaseInfo's. toString includes the
 * linked generalInfo.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@Entity
public class LiabilityRemarks extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String liRemarks;
    /**
     * Only REFRESH cascades, so saving a remark stores just the reference and never writes the
     * linked GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
