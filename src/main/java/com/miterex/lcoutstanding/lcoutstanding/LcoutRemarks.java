/*
 * JPA entity holding one free-text LC remark per corporate, with a generated id and a many-to-one
 * link to GeneralInfo; Lombok generates accessors, equals and hashCode.
 */
package com.miterex.lcoutstanding.lcoutstanding;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

// Remarks about the LC outstanding of a corporate.
@Entity
@Data
public class LcoutRemarks extends BaseInfo {
    @Id @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String lcRemarks;
    /**
     * REFRESH cascade only re-reads the linked GeneralInfo; saving or deleting a remark never
     * persists or removes it.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
