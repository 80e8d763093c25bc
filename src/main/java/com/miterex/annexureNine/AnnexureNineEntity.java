/*
 * JPA entity mapped to table ANNEXURE_NINE that holds one annexure-nine form: borrower profile,
 * risk grading and reference details, plus weight and score pairs per assessment area, all kept as
 * strings; Lombok @Data supplies the accessors used by the service.
 */
package com.miterex.annexureNine;

import com.miterex.base.BaseInfo;
import lombok.Data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Model Name : AnnexureNineEntity Enitity file for the Annexure Nine Form
 * **/
@Data
@Entity
@Table(name = "ANNEXURE_NINE")
public class AnnexureNineEntity extends BaseInfo {
	
	/**
	 * Primary key left to the JPA provider's AUTO strategy, so it stays null until the first save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String borrower;
	private String branch;
	
	private String incorporated;
	private String legalStatus;
	private String clientSince;
	
	private String business;
	private String cibStatus;
	private String riskGrading;
	private String nextReviewDate;
	
	private String gradeScore;
	private String refNo;
	private String refDate;

	/**
	 * Each area has a weight and score pair stored as text, and totals are stored as given, not
	 * computed here.
	 */
	private String weightFinancial;
	private String scoreFinancial;
	private String weightBusiness;
	private String scoreBusiness;
	private String weightManagement;
	private String scoreManagement;
	private String weightSecurity;
	private String scoreSecurity;
	private String weightRelationship;
	private String scoreRelationship;
	private String weightTotal;
	private String scoreTotal;
	
	private String graObtSelRange;

	//relation
	private Long corporateId;
	
	/**
	 * JPA needs this no-argument constructor to build instances from loaded rows.
	 */
	public AnnexureNineEntity() {
		super();
	}

}
