/*
 * JPA entity holding one free-text remark for a corporate record; the service keeps at most one
 * such row per GeneralInfo by deleting before every save.
 */
package com.miterex.proposedSecurity.CollateralShareBond.proshareremarks;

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
import lombok.ToString;

@Entity
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class ProshareRemarks extends BaseInfo {


    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String pshareRemarks;
    /**
     * REFRESH is the only cascade, so saving a remark never inserts or updates the linked
     * GeneralInfo, which must already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
