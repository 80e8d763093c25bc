/*
 * Carries FDR headers between client and service: on save, the headers to store plus ids of
 * headers to delete; on reads and save results, only the headers, with toBeDeletedIds left null.
 */
package com.miterex.detailsOfFdr;

import java.util.List;

public class DetailsOfFdrWrapper {
	public List<DetailsOfFdr> getDetailsOfFdrs() {
		return detailsOfFdrs;
	}

	public List<Long> getToBeDeletedIds() {
		return toBeDeletedIds;
	}

	public void setDetailsOfFdrs(final List<DetailsOfFdr> detailsOfFdrs) {
		this.detailsOfFdrs = detailsOfFdrs;
	}

	public void setToBeDeletedIds(final List<Long> toBeDeletedIds) {
		this.toBeDeletedIds = toBeDeletedIds;
	}

	public DetailsOfFdrWrapper(final List<DetailsOfFdr> detailsOfFdrs, final List<Long> toBeDeletedIds) {
		super();
		this.detailsOfFdrs = detailsOfFdrs;
		this.toBeDeletedIds = toBeDeletedIds;
	}

	public DetailsOfFdrWrapper(final List<DetailsOfFdr> entities) {
		super();
		this.detailsOfFdrs = entities;
	}

	/**
	 * Lets JSON binding build the object before filling its fields through the setters.
	 */
	public DetailsOfFdrWrapper() {
		super();
	}

	private List<DetailsOfFdr> detailsOfFdrs;

	private List<Long> toBeDeletedIds;
}
