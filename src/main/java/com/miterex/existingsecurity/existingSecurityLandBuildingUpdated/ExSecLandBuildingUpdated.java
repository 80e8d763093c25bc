/*
 * Top-level record of existing land and building security for one corporate GeneralInfo. It owns
 * two child collections, property rows and schedules, that are saved and removed along with it.
 * The service deletes every record for a corporate and re-saves the posted list. It writes this
 * record's text form into the audit log.
 */
package com.miterex.existingsecurity.existingSecurityLandBuildingUpdated;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
public class ExSecLandBuildingUpdated extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String customerName;
    private String customerId;

    /**
     * Unidirectional: the ex_sec_id foreign key sits in the child table, and orphanRemoval deletes
     * any child dropped from this list when the parent is saved.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "ex_sec_id")
    private List<ExSecLandBuildingUpdatedChild> childList;

    /**
     * Uses the same ex_sec_id column name, but in ExSchedule's own table.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "ex_sec_id")
    private List<ExSchedule> exScheduleList;

    private String fetchType;

    /**
     * Corporate link used by the repository to find and bulk-delete records.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

    /**
     * Replaces Lombok's generated version and leaves out id and fetchType. Printing the lazy lists
     * needs an open session, which the service's transaction provides when it builds the audit
     * text.
     */
    @Override
    public String toString() {
        return "ExSecLandBuildingUpdated{, customerName='" + customerName + '\''
                + ", customerId='" + customerId + '\''
                + ", childList=" + childList
                + ", exScheduleList=" + exScheduleList
                + ", generalInfo=" + generalInfo
                + '}';
    }

}
