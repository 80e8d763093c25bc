/*
 * Serves as both the request and the response body. entityList holds the rows to save or the rows
 * found, and toBeDeletedIds lists ids to remove first. Wrappers built by the service leave
 * toBeDeletedIds null.
 */
package com.miterex.partiBackToBackLC;

import java.util.List;

public class PartiBackToBackLCWrapper {
	private List<PartiBackToBackLC> entityList;
	private List<Long> toBeDeletedIds;

	public PartiBackToBackLCWrapper(List<PartiBackToBackLC> entities) {
		this.entityList = entities;
	}

	public List<PartiBackToBackLC> getEntityList() {
		return entityList;
	}

	public List<Long> getToBeDeletedIds() {
		return toBeDeletedIds;
	}

	public void setEntityList(final List<PartiBackToBackLC> entityList) {
		this.entityList = entityList;
	}

	public void setToBeDeletedIds(final List<Long> toBeDeletedIds) {
		this.toBeDeletedIds = toBeDeletedIds;
	}

	public PartiBackToBackLCWrapper(final List<PartiBackToBackLC> entityList, final List<Long> toBeDeletedIds) {
		this.entityList = entityList;
		this.toBeDeletedIds = toBeDeletedIds;
	}

	/**
	 * Request binding uses this constructor and then fills both lists through the setters.
	 */
	public PartiBackToBackLCWrapper() {
	}
}
