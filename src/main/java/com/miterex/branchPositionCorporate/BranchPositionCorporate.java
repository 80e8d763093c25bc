/*
 * JPA entity for the BRANCH_POSITION table that holds one branch position record as plain strings
 * and links it many-to-one to a GeneralInfo row through the general_info_corporate_id column. The
 * service saves it, writes an audit entry from it, and looks it up by that GeneralInfo's corporate
 * id.
 */
package com.miterex.branchPositionCorporate;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok equality and hash code use only the fields declared here, so two records that differ only
 * in inherited BaseInfo values compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "BRANCH_POSITION")
public class BranchPositionCorporate extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String date;
    private String totalDeposit;
    private String totalAdvance;
    private String profitLossAsOnDate;
    private String profitLossLastYear;
    private String classifiedAdvance;
    /**
     * Only REFRESH cascades, so saving this entity never saves the linked GeneralInfo as well.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "general_info_corporate_id")
    private GeneralInfo generalInfo;
}
