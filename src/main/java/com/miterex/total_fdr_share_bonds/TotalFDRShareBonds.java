/*
 * JPA entity holding one FDR, share and bonds summary per corporate: existing and further amounts
 * and a proposed total, all as strings, linked to GeneralInfo. Lombok generates accessors, and
 * equality ignores BaseInfo fields.
 */
package com.miterex.total_fdr_share_bonds;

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
@EqualsAndHashCode(callSuper = false)
@Entity
public class TotalFDRShareBonds extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String existing;
    private String further;
    private String ex_prop_total;

    /**
     * Only refresh cascades, so saving does not write the GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
