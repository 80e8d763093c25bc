/*
 * Request and response body carrying annexure rows, plus, on save requests, the ids of rows to
 * delete. Responses use the one-argument constructor, which leaves toBeDeletedIds null. JSON
 * binding fills request bodies through the no-arg constructor and setters.
 */
package com.miterex.annexureFour;

import java.util.List;

public class AnnexureFourWrapper {
	
	private List<AnnexureFour> annexureFourList;
	/**
	 * Null or empty means nothing is deleted before the rows are saved.
	 */
	private List<Long> toBeDeletedIds;
	
	
	public AnnexureFourWrapper(List<AnnexureFour> annexureFourList) {
		super();
		this.annexureFourList = annexureFourList;
	}
	
	public List<AnnexureFour> getAnnexureFourList() {
		return annexureFourList;
	}
	
	
	public List<Long> getToBeDeletedIds() {
		return toBeDeletedIds;
	}

	public void setAnnexureFourList(final List<AnnexureFour> annexureFourList) {
		this.annexureFourList = annexureFourList;
	}

	public void setToBeDeletedIds(final List<Long> toBeDeletedIds) {
		this.toBeDeletedIds = toBeDeletedIds;
	}

	public AnnexureFourWrapper(final List<AnnexureFour> annexureFourList, final List<Long> toBeDeletedIds) {
		super();
		this.annexureFourList = annexureFourList;
		this.toBeDeletedIds = toBeDeletedIds;
	}

	public AnnexureFourWrapper() {
		super();
	}
	
	

}
