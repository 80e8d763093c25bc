/*
 * A child row of ReportSignatureEntity naming one user who signs a report, with role, sequence,
 * branch and status. The primitive fields default to 0 or false when absent.
 */
package com.miterex.Settings.reportSignatureEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;
import lombok.ToString;

@Entity
@Data
@ToString
public class ReportSignatureEntityChild {
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	
	private String role;
	private String reportCategory;
	private int usrSequence;
	private long userId;
	private String userFullName;
	private String userDesignation;	
	private int branchId;
	private String branchName;
	private boolean status;
	

}
