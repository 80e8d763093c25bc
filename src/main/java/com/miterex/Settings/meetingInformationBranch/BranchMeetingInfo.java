/*
 * JPA entity stored in MEETING_INFORMATION_BRANCH that holds one branch meeting record. It carries
 * the chair and members, three file tallies with their case numbers, the meeting date, and branch
 * and zone identifiers. Before saving, the service merges its passed tally with any stored row.
 */
package com.miterex.Settings.meetingInformationBranch;

import com.miterex.base.BaseInfo;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "MEETING_INFORMATION_BRANCH")
public class BranchMeetingInfo extends BaseInfo {


    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String meetingChairman;
    private String meetingChairmanName;
    private String meetingMembers;
    private String meetingMembersName;

    /**
     * Tallies are kept as strings, not numbers, and only the passed tally is ever parsed, by the
     * service, which reads null or empty as zero.
     */
    private String totalNoOfFilesInHand;
    private String totalNoOfFilesInHandCaseNumbers;

    private String totalNoOfFilesPlaced;
    private String totalNoOfFilesPlacedCaseNumbers;

    private String totalNoOfFilesPassed;
    private String totalNoOfFilesPassedCaseNumbers;

    private String meetingDate;
    private String meetingIdBr;
    private String branchCode;
    private String zoneId;

}
