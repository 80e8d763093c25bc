/*
 * Persistent record of one approval case for a corporate record: meeting, agenda and memo details
 * as plain strings, a generated id, and a link to GeneralInfo.
 */
package com.miterex.approvalCase;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class ApprovalCase extends BaseInfo {

	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	
	private String meetingDate;
	private String meetingNo;
	private String agendaNo;
	private String company;
	private String memoNoDate;
	
	/**
	 * Names the foreign key column that the DAO's native delete filters on. Only refresh cascades
	 * to GeneralInfo.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "generalInfo_corporate_id")
	private GeneralInfo generalInfo;
	
}
