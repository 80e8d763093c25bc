/*
 * Stores numbered land schedules, each a short number plus long free-text details, as JPA rows
 * linked to one GeneralInfo. The schedule service replaces and lists these per GeneralInfo, and
 * JSON request bodies bind straight into them. Equality and hashing cover the id, both text fields
 * and the linked GeneralInfo, but not the inherited BaseInfo state.
 */
package com.miterex.existingsecurity.collaterallandingbuilding;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ExistingLandSchedule extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String scheduleNo;
    /**
     * Generated schemas get room for 3000 characters; longer details exceed the declared column.
     */
    @Column(length = 3000)
    private String scheduleDetails;
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

    public Long getId() {
        return this.id;
    }

    public String getScheduleNo() {
        return this.scheduleNo;
    }

    public String getScheduleDetails() {
        return this.scheduleDetails;
    }

    public GeneralInfo getGeneralInfo() {
        return this.generalInfo;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setScheduleNo(final String scheduleNo) {
        this.scheduleNo = scheduleNo;
    }

    public void setScheduleDetails(final String scheduleDetails) {
        this.scheduleDetails = scheduleDetails;
    }

    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    /**
     * Compares the id, scheduleNo, scheduleDetails and generalInfo null-for-null after canEqual
     * has kept the check symmetric. Unsaved schedules with equal text are equal; saved ones differ
     * by their ids.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ExistingLandSchedule))
            return false;
        final ExistingLandSchedule other = (ExistingLandSchedule) o;
        if (!other.canEqual(this))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id))
            return false;
        final Object this$scheduleNo = this.getScheduleNo();
        final Object other$scheduleNo = other.getScheduleNo();
        if (this$scheduleNo == null ? other$scheduleNo != null : !this$scheduleNo.equals(other$scheduleNo))
            return false;
        final Object this$scheduleDetails = this.getScheduleDetails();
        final Object other$scheduleDetails = other.getScheduleDetails();
        if (this$scheduleDetails == null ? other$scheduleDetails != null
                : !this$scheduleDetails.equals(other$scheduleDetails))
            return false;
        final Object this$generalInfo = this.getGeneralInfo();
        final Object other$generalInfo = other.getGeneralInfo();
        if (this$generalInfo == null ? other$generalInfo != null : !this$generalInfo.equals(other$generalInfo))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ExistingLandSchedule;
    }

    /**
     * Uses the same fold as the collateral entity (result*59 plus each hash, 43 for null), so an
     * all-null instance gives 102 after the id and 6061 after scheduleNo. The value shifts once
     * save assigns the id.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $scheduleNo = this.getScheduleNo();
        result = result * PRIME + ($scheduleNo == null ? 43 : $scheduleNo.hashCode());
        final Object $scheduleDetails = this.getScheduleDetails();
        result = result * PRIME + ($scheduleDetails == null ? 43 : $scheduleDetails.hashCode());
        final Object $generalInfo = this.getGeneralInfo();
        result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ExistingLandSchedule(id=" + this.getId() + ", scheduleNo=" + this.getScheduleNo() + ", scheduleDetails="
                + this.getScheduleDetails() + ", generalInfo=" + this.getGeneralInfo() + ")";
    }
}
