/*
 * JPA entity mapped to table MEETING_INFORMATION that holds one meeting's record on top of the
 * inherited BaseInfo fields, with Lombok @Data generating accessors, equals, hashCode and
 * toString.
 */
package com.miterex.Settings.meetingInformation;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name="MEETING_INFORMATION")
public class MeetingInformationEntity extends BaseInfo{
	
	/**
	 * A null id means a new row on save; a non-null id also lets the service look up the stored
	 * record.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	private String meetingType;
	
	private String meetingTypeName;
	
	private String meetingChairman;
	
	private String meetingChairmanName;
	
	private String meetingMembers;
	
	private String meetingMembersName;
	
	private String totalNoOfFilesInHand;
	
	private String totalNoOfFilesInHandCaseNumbers;
	
	private String totalNoOfFilesPlaced;
	
	private String totalNoOfFilesPlacedCaseNumbers;
	
	/**
	 * Counts are kept as text, but the service parses this one as an integer.
	 */
	private String totalNoOfFilesPassed;
	
	private String totalNoOfFilesPassedCaseNumbers;
	
	private String meetingDate;
	
	private String meetingId;
	


}
