/*
 * JPA entity for one person's details tied to a corporate record through generalInfo;
 * PersonalInfoDao stores and replaces these rows in bulk for each corporate and reads them back by
 * corporate id.
 */
package com.miterex.personalinfo;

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
public class PersonalInfo extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer personalInfoId;
    private String name;
    private String address;
    private String occupation;
    private String phoneNo;
    private String nid;
    private String relation;
    private String netWorth;
    private String fetch_type;
    /**
     * Only refresh is cascaded, so saving a row never persists its GeneralInfo; the referenced
     * corporate must already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
