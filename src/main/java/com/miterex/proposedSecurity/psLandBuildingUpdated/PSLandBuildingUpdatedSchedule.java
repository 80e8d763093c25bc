/*
 * Persisted row holding a schedule number and its free-text details, keyed by a generated id, with
 * Lombok supplying accessors, equality and toString.
 */
package com.miterex.proposedSecurity.psLandBuildingUpdated;

import lombok.Data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
@Data
public class PSLandBuildingUpdatedSchedule {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String scheduleNo;
    private String scheduleDetails;

}
