/*
 * Request and response body for the liabilities endpoints. It carries the records to save and the
 * parent ids to delete. Responses built by the service use the one-list constructor, so
 * toBeDeletedIds is null in them.
 */
package com.miterex.existingLiabilitiesOfParty;

import java.util.List;

public class ExistingLiabilitiesOfPartyWrapper {
    private List<ExistingLiabilitiesOfParty> existingLiabilitiesOfParties;

    private List<Long> toBeDeletedIds;

    /**
     * Used for responses; toBeDeletedIds is left null.
     */
    public ExistingLiabilitiesOfPartyWrapper(List<ExistingLiabilitiesOfParty> entities) {
        this.existingLiabilitiesOfParties = entities;
    }

    public List<ExistingLiabilitiesOfParty> getExistingLiabilitiesOfParties() {
        return this.existingLiabilitiesOfParties;
    }

    public List<Long> getToBeDeletedIds() {
        return this.toBeDeletedIds;
    }

    public void setExistingLiabilitiesOfParties(final List<ExistingLiabilitiesOfParty> existingLiabilitiesOfParties) {
        this.existingLiabilitiesOfParties = existingLiabilitiesOfParties;
    }

    public void setToBeDeletedIds(final List<Long> toBeDeletedIds) {
        this.toBeDeletedIds = toBeDeletedIds;
    }

    public ExistingLiabilitiesOfPartyWrapper(final List<ExistingLiabilitiesOfParty> existingLiabilitiesOfParties,
            final List<Long> toBeDeletedIds) {
        this.existingLiabilitiesOfParties = existingLiabilitiesOfParties;
        this.toBeDeletedIds = toBeDeletedIds;
    }

    /**
     * JSON binding uses this constructor for request bodies and then fills the fields through the
     * setters.
     */
    public ExistingLiabilitiesOfPartyWrapper() {
    }
}
