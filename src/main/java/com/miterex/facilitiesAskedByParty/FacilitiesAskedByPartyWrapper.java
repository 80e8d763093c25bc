/*
 * Carries data both ways. Requests bring parents to save plus ids to delete; responses bring the
 * parents that were saved or loaded.
 */
package com.miterex.facilitiesAskedByParty;

import java.util.List;

public class FacilitiesAskedByPartyWrapper {

	private List<FacilitiesAskedByParty> facilitiesAskedByParties;
	private List<Long> toBeDeletedIds;

	/**
	 * Used for responses, so toBeDeletedIds stays null in them.
	 */
	public FacilitiesAskedByPartyWrapper(List<FacilitiesAskedByParty> entities) {
		this.facilitiesAskedByParties = entities;

	}

	public List<FacilitiesAskedByParty> getFacilitiesAskedByParties() {
		return facilitiesAskedByParties;
	}

	public List<Long> getToBeDeletedIds() {
		return toBeDeletedIds;
	}

	public void setFacilitiesAskedByParties(List<FacilitiesAskedByParty> facilitiesAskedByParties) {
		this.facilitiesAskedByParties = facilitiesAskedByParties;
	}

	public void setToBeDeletedIds(List<Long> toBeDeletedIds) {
		this.toBeDeletedIds = toBeDeletedIds;
	}

	public FacilitiesAskedByPartyWrapper(List<FacilitiesAskedByParty> facilitiesAskedByParties,
			List<Long> toBeDeletedIds) {
		super();
		this.facilitiesAskedByParties = facilitiesAskedByParties;
		this.toBeDeletedIds = toBeDeletedIds;
	}

	/**
	 * The empty constructor lets a JSON request body be bound through the setters.
	 */
	public FacilitiesAskedByPartyWrapper() {
		super();
	}

}
