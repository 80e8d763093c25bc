/*
 * JPA entity for one office or factory contact entry (type, tenure, address, phone, web, email and
 * comments) that belongs to a corporate GeneralInfo.
 */
package com.miterex.officefactory;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class OfficeFactory extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long officeFactoryId;
    private String officeType;
    private String ownRentLease;
    private String address;
    private String phone;
    private String fax;
    private String web;
    private String email;
    private String offComments;
    private String fetch_type;

    /**
     * Only REFRESH cascades, so saving this row never inserts or updates the GeneralInfo; it must
     * already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
