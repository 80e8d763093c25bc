/*
 * JPA entity holding one free-text remark and a checked flag, linked many-to-one to a GeneralInfo
 * record. The remarks repository finds a remark through the corporate-id column of that link.
 */
package com.miterex.facilitySummeryUpdated.facilityremarks;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Entity
@EqualsAndHashCode(callSuper = false)
public class FacilityRemarks extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private boolean facilityRemarksChecked;
    /**
     * Lob lets the remark grow beyond an ordinary string column length.
     */
    @Lob
    private String faciRemarks;
    /**
     * The cascade is REFRESH only, so saving a remark never persists or updates the linked
     * GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
