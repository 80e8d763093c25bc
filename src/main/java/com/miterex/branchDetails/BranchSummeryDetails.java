/*
 * Defines the JPA entity that holds one branch's summary figures. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and the persistence provider assigns the id.
 */
package com.miterex.branchDetails;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;

@Entity
@Data
public class BranchSummeryDetails {
	
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;
	private String branchName;
	@DateTimeFormat(pattern="dd-MM-yyyy")
	private Date brOpeningDate;
	@DateTimeFormat(pattern="dd-MM-yyyy")
	private Date brPositionDate;
	/**
	 * The figures are stored as text, so no numeric check or arithmetic is applied to them here.
	 */
	private String totalDeposit;
	private String totalAccount;
	private String totalLoanAdvanced;
	private String loanClient;
	private String bTotalLoan;
	private String adRatio;
	private String rm;
	
	private String inputName1;
	private String inputName2;
	private String inputName3;
	private String inputName4;
	private String inputName5;
	private String inputName6;
	private String inputName7;
	private String inputName8;
	private String inputName9;
	private String inputName10;
	private String inputName11;
	private String inputName12;
	private String inputName13;
	private String inputName14;
	private String inputName15;
	
	
}
