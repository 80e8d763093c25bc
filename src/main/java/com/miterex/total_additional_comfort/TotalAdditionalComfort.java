/*
 * JPA entity holding one additional-comfort summary per corporate: existing and further amounts
 * and a combined figure, all as strings, tied to a GeneralInfo record. Lombok generates accessors
 * and toString, and its equality ignores BaseInfo fields.
 */
package com.miterex.total_additional_comfort;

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

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class TotalAdditionalComfort extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String existing;
    private String further;
    private String ex_pro_total;

    /**
     * Only refresh cascades, so saving this entity does not persist or update the linked
     * GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
