/*
 * Links a general-info record to a Security setting, with a document status of up to 300
 * characters.
 */
package com.miterex.existingsecurity.security;

import com.miterex.Settings.security.Security;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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
public class ExSecurity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    /**
     * REFRESH is the only cascade, so saving this row never inserts or updates the referenced
     * Security or GeneralInfo; both must already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private Security security;

    @Column(length = 300)
    private String documentStatus;

    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
