/*
 * Entity for one property line under an updated land-and-building record, holding survey and
 * branch-verification dates and values. It has no reference back to its parent; the parent's join
 * column makes the link.
 */
package com.miterex.proposedSecurity.psLandBuildingUpdated;

import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
@ToString
public class PSLandBuildingUpdatedChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String propertyDetail;
    private String location;
    private String owner;
    private String surveyor;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date surveyDate;
    /**
     * These values are primitive doubles, so a missing value is stored as 0, never null.
     */
    private double markBySurveyor;
    private double dvs;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date branchVerDt;

    private double branchMV;
    private double branchDV;
    private String remarks;
    private String fetchType;

    /**
     * Maps its own corporate_id column, the same name the parent uses for its GeneralInfo.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
