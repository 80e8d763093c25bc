/*
 * JPA entity holding one free-text remark per GeneralInfo record. The service treats the
 * GeneralInfo link as its key and replaces any existing row instead of adding another.
 */
package com.miterex.bgoutstanding.bgoutremarks;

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
@EqualsAndHashCode(callSuper = false)
@ToString
public class BgoutRemarks extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String bgRemarks;

    /**
     * REFRESH is the only cascade, so saving a remark never inserts or updates the linked
     * GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;


}
