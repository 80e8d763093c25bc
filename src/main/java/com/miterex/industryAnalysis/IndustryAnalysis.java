/*
 * Persists the industry analysis text for one corporate record: two large-object text fields plus
 * a many-to-one link to GeneralInfo through the general_info_corporate_id column. The creation
 * date and author that the service reads for the audit trail come from BaseInfo.
 */
package com.miterex.industryAnalysis;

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
public class IndustryAnalysis extends BaseInfo {
@Id @GeneratedValue(strategy = GenerationType.AUTO)
private Long id;
	@Lob
	private  String industryPosition;
	@Lob
	private String positionOfEnterprise;


	/**
	 * Only REFRESH cascades, so saving an analysis writes just the join column value and never
	 * inserts or updates the GeneralInfo itself.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name="general_info_corporate_id")
	private GeneralInfo generalInfo;
	
	public Long getId() {
		return id;
	}
	public String getIndustryPosition() {
		return industryPosition;
	}
	public String getPositionOfEnterprise() {
		return positionOfEnterprise;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setId(Long id) {
		this.id = id;
	}
	public void setIndustryPosition(String industryPosition) {
		this.industryPosition = industryPosition;
	}
	public void setPositionOfEnterprise(String positionOfEnterprise) {
		this.positionOfEnterprise = positionOfEnterprise;
	}
	public void setGeneralInfo(GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	public IndustryAnalysis(Long id, String industryPosition, String positionOfEnterprise,
			GeneralInfo generalInfo) {
		this.id = id;
		this.industryPosition = industryPosition;
		this.positionOfEnterprise = positionOfEnterprise;
		this.generalInfo = generalInfo;
	}

	/**
	 * The no-argument constructor is what JPA and JSON request binding use to create instances.
	 */
	public IndustryAnalysis() {

	}


}
