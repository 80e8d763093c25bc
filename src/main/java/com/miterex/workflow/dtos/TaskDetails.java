/*
 * Holds task details read from JSON, with Lombok accessors, and ignores JSON keys it does not
 * declare.
 */
package com.miterex.workflow.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 
 * The model for task details entity. 
 *
 */
@EqualsAndHashCode
@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown =true)
public class TaskDetails {

	private String procId;

	/**
	 * Read and written under the JSON key loanId, so a loanId in the payload fills corporateId.
	 */
	@JsonProperty("loanId") 
	private Integer corporateId;
	private String borower;
	/**
	 * Read and written under the JSON key refId instead of caseNo.
	 */
	@JsonProperty("refId") 
	private String caseNo;
	private String status;
	private String customerName;
	private String proposedLimit;
	private String cardType;
	private String reqNo;
	private String loanType;
	private String amount;
	private String companySize;
	private String proposalType;
	private Date proposalDate;
	private String accountName;
	private Date receiveDate;
	private String loanTypeName;
	private String branchName;
	private String branchCode;
	private String zoneId;
	
	/**
	 * Sets only these three fields; every other field stays null until its setter is called.
	 */
	public TaskDetails(String procId, Integer corporateId, String caseNo) {
		this.procId=procId;
		this.corporateId=corporateId;
		this.caseNo=caseNo;
	}
	/**
	 * Private, so other code must use the three-argument constructor, while Jackson can still use
	 * this one during deserialization.
	 */
	private TaskDetails(){}
}
