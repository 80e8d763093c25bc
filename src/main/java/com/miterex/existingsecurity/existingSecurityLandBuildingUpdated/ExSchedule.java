/*
 * Persistent schedule line owned by an ExSecLandBuildingUpdated record through its ex_sec_id
 * column, holding an identifier and a long text field.
 */
package com.miterex.existingsecurity.existingSecurityLandBuildingUpdated;

import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Data
@Entity
public class ExSchedule {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String exScheduleId;

    /**
     * Widened to 1000 characters so the stored text may exceed the provider's default string
     * column length.
     */
    @Column(length = 1000)
    private String exScheduleDls;

}
