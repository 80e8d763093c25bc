/*
 * Parent entity for updated land-and-building security records, one row per customer linked to a
 * GeneralInfo. It owns two lazily loaded lists, property lines and schedules, which are saved and
 * deleted with it. The repository finds and deletes these records by their GeneralInfo.
 */
package com.miterex.proposedSecurity.psLandBuildingUpdated;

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

@Entity
@Data
public class PSLandBuildingUpdated extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerName;
    private String customerId;

    /**
     * With orphanRemoval, dropping an item from childList deletes its row. The ps_land_building_id
     * foreign key lives in the child table.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "ps_land_building_id")
    private List<PSLandBuildingUpdatedChild> childList;

    /**
     * Schedules are owned the same way, keyed by the ps_schedule_id column in the schedule table.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "ps_schedule_id")
    private List<PSLandBuildingUpdatedSchedule> scheduleList;

    /**
     * corporate_id is the column that findByGeneralInfo and deleteByGeneralInfo match on.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

    /**
     * Written by hand, so id is left out. Touching childList and scheduleList here forces the lazy
     * lists to load.
     */
    @Override
    public String toString() {
        return "PSLandBuildingUpdated{" +
                ", customerName='" + customerName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", childList=" + childList +
                ", scheduleList=" + scheduleList +
                ", generalInfo=" + generalInfo +
                '}';
    }
}
