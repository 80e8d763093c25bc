/*
 * Persistent property row of a land and building security record. It holds descriptive text,
 * survey figures with their date, branch verification figures with their date, and its own
 * corporate link. The parent writes the ex_sec_id key and deletes the row when it leaves the
 * parent's list.
 */
package com.miterex.existingsecurity.existingSecurityLandBuildingUpdated;

import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Data
@Entity
public class ExSecLandBuildingUpdatedChild {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @Column(length = 1000)
    private String propertyDetails;

    private String location;
    private String owner;
    private String surveyor;


    /**
     * Applies to Spring's type conversion of yyyy-MM-dd text, not to the JPA column type.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date surveyDT;
    /**
     * Primitive doubles, so an absent value is stored as 0.0 rather than null.
     */
    private double mvs;
    private double dvs;


    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date brVerificationDT;
    private double branchMV;
    private double branchDV;
    private String remarks;

    private String fetchType;


    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

}
