/*
 * Records a party's track record for one GeneralInfo: two yes/no flags, each paired with a
 * free-text comment. The service reads the created date and user inherited from BaseInfo to build
 * an audit entry, and the controller binds this class directly as its JSON request and response
 * body.
 */
package com.miterex.trackRecordOfParty;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

@Entity
public class TrackRecordOfParty extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private boolean rescheduleRecord;
    @Lob
    private String rescheduleRecordComment;
    private boolean overdueRecord;
    @Lob
    private String overdueRecordComment;
    /**
     * Only refresh is cascaded, so saving this entity writes just the general_info_corporate_id
     * join column and never inserts or updates the GeneralInfo row itself.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "general_info_corporate_id")
    private GeneralInfo generalInfo;

    public Long getId() {
        return this.id;
    }

    public boolean isRescheduleRecord() {
        return this.rescheduleRecord;
    }

    public String getRescheduleRecordComment() {
        return this.rescheduleRecordComment;
    }

    public boolean isOverdueRecord() {
        return this.overdueRecord;
    }

    public String getOverdueRecordComment() {
        return this.overdueRecordComment;
    }

    public GeneralInfo getGeneralInfo() {
        return this.generalInfo;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setRescheduleRecord(final boolean rescheduleRecord) {
        this.rescheduleRecord = rescheduleRecord;
    }

    public void setRescheduleRecordComment(final String rescheduleRecordComment) {
        this.rescheduleRecordComment = rescheduleRecordComment;
    }

    public void setOverdueRecord(final boolean overdueRecord) {
        this.overdueRecord = overdueRecord;
    }

    public void setOverdueRecordComment(final String overdueRecordComment) {
        this.overdueRecordComment = overdueRecordComment;
    }

    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    /**
     * Sets every field, including id. Passing a non-null id makes a later repository save treat
     * the object as an existing row.
     */
    public TrackRecordOfParty(final Long id, final boolean rescheduleRecord, final String rescheduleRecordComment, final boolean overdueRecord, final String overdueRecordComment, final GeneralInfo generalInfo) {
        this.id = id;
        this.rescheduleRecord = rescheduleRecord;
        this.rescheduleRecordComment = rescheduleRecordComment;
        this.overdueRecord = overdueRecord;
        this.overdueRecordComment = overdueRecordComment;
        this.generalInfo = generalInfo;
    }

    /**
     * The no-argument constructor lets JPA and JSON binding create empty instances and then fill
     * them through the setters.
     */
    public TrackRecordOfParty() {
    }
}
