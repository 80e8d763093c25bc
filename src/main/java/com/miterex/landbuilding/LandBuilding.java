/*
 * JPA entity holding one set of existing ("ex") and proposed ("prop") surveyor and branch MV/DV
 * values plus remarks, all stored as strings and tied to a GeneralInfo; LandBuildingDao.save
 * deletes any earlier row for the same corporate id first, so one row per GeneralInfo is kept.
 */
package com.miterex.landbuilding;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@EqualsAndHashCode(callSuper = false)
@Data
@Entity
public class LandBuilding extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long landbuildingId;

    private String exSurveyerMV;
    private String exSurveyerDV;
    private String exBranchMV;
    private String exBranchDV;
    private String exRemarks;

    private String propSurveyerMV;
    private String propSurveyerDV;
    private String probBranchMV;
    private String propBranchDV;
    private String propRemarks;


    /**
     * Only refresh cascades, so saving a LandBuilding never stores its GeneralInfo; that record
     * must already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
