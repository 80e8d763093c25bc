/*
 * Request and response body for the guarantor endpoints: a list of records to save plus parent ids
 * to delete before the save.
 */
package com.miterex.guarantorInformation;

import java.util.List;

public class GuarantorInformationWrapper {

	private List<GuarantorInformation> guarantorInformations;
	private List<Long> toBeDeletedIds;

	/**
	 * Used for responses, so toBeDeletedIds stays null in what the service returns.
	 */
	public GuarantorInformationWrapper(List<GuarantorInformation> entities) {
		this.guarantorInformations = entities;
	}

	public List<GuarantorInformation> getGuarantorInformations() {
		return guarantorInformations;
	}

	public List<Long> getToBeDeletedIds() {
		return toBeDeletedIds;
	}

	public void setGuarantorInformations(final List<GuarantorInformation> guarantorInformations) {
		this.guarantorInformations = guarantorInformations;
	}

	public void setToBeDeletedIds(final List<Long> toBeDeletedIds) {
		this.toBeDeletedIds = toBeDeletedIds;
	}

	public GuarantorInformationWrapper(final List<GuarantorInformation> guarantorInformations,
			final List<Long> toBeDeletedIds) {
		this.guarantorInformations = guarantorInformations;
		this.toBeDeletedIds = toBeDeletedIds;
	}

	/**
	 * Needed to bind an incoming request body before the setters are called.
	 */
	public GuarantorInformationWrapper() {
		super();
	}
	
	

}
