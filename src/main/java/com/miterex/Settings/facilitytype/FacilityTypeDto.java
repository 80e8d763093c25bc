/*
 * Carries two lists of facility types, one funded and one non-funded, in a single response body.
 */
package com.miterex.Settings.facilitytype;

import java.util.List;

public class FacilityTypeDto {
	
	private List<FacilityType> fundedFacilityList;
	
	private List<FacilityType> nonFundedFacilityList;

	public List<FacilityType> getFundedFacilityList() {
		return fundedFacilityList;
	}

	public List<FacilityType> getNonFundedFacilityList() {
		return nonFundedFacilityList;
	}

	public void setFundedFacilityList(List<FacilityType> fundedFacilityList) {
		this.fundedFacilityList = fundedFacilityList;
	}

	public void setNonFundedFacilityList(List<FacilityType> nonFundedFacilityList) {
		this.nonFundedFacilityList = nonFundedFacilityList;
	}
	
	
	/**
	 * The no-argument constructor and the setters let a JSON mapper fill the object field by
	 * field. The two-argument constructor stores the given lists as they are, including null.
	 */
	public FacilityTypeDto() {
	}
	
	public FacilityTypeDto(List<FacilityType> fundedFacilityList, List<FacilityType> nonFundedFacilityList) {
		super();
		this.fundedFacilityList = fundedFacilityList;
		this.nonFundedFacilityList = nonFundedFacilityList;
	}
	
	
}
