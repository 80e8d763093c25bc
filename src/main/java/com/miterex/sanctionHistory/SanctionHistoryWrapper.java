/*
 * Carries sanction histories both ways. Requests bring records to save and ids to delete;
 * responses carry the saved or found records, with toBeDeletedIds left null.
 */
package com.miterex.sanctionHistory;

import java.util.List;

public class SanctionHistoryWrapper {

	private List<SanctionHistory> sanctionHistories;
	private List<Long> toBeDeletedIds;

	public SanctionHistoryWrapper(List<SanctionHistory> entities) {
		this.sanctionHistories = entities;
	}

	public List<SanctionHistory> getSanctionHistories() {
		return this.sanctionHistories;
	}

	public List<Long> getToBeDeletedIds() {
		return this.toBeDeletedIds;
	}

	public void setSanctionHistories(final List<SanctionHistory> sanctionHistories) {
		this.sanctionHistories = sanctionHistories;
	}

	public void setToBeDeletedIds(final List<Long> toBeDeletedIds) {
		this.toBeDeletedIds = toBeDeletedIds;
	}

	public SanctionHistoryWrapper(final List<SanctionHistory> sanctionHistories, final List<Long> toBeDeletedIds) {
		super();
		this.sanctionHistories = sanctionHistories;
		this.toBeDeletedIds = toBeDeletedIds;
	}

	/**
	 * The no-arg constructor and setters let the JSON body be bound field by field.
	 */
	public SanctionHistoryWrapper() {
		super();
	}

}
