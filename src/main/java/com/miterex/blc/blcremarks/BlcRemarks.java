/*
 * JPA entity holding one free-text BLC remark for a corporate record, linked many-to-one to
 * GeneralInfo; BlcRemarksService keeps one row per corporate id by deleting before saving.
 */
package com.miterex.blc.blcremarks;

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
public class BlcRemarks  extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String blcRemark;

    /**
     * Only REFRESH cascades, so saving a remark does not persist or merge changes to the linked
     * GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
