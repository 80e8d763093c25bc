/*
 * Carries a batch in both directions. Inbound it holds the records to save plus ids to delete
 * first; outbound the service fills only entityList and leaves toBeDeletedIds null.
 */
package com.miterex.detailsOfProprietorOrExecutiveCommittee;

import java.util.List;

public class DetailsOfProprietorOrExecutiveCommitteeReq {
    private List<DetailsOfProprietorOrExecutiveCommittee> entityList;
    /**
     * Null or empty means no deletions; otherwise these ids are removed before entityList is
     * saved, in the same transaction.
     */
    private List<Long> toBeDeletedIds;

    public DetailsOfProprietorOrExecutiveCommitteeReq(List<DetailsOfProprietorOrExecutiveCommittee> entities) {
        this.entityList = entities;
    }

    public List<DetailsOfProprietorOrExecutiveCommittee> getEntityList() {
        return entityList;
    }

    public List<Long> getToBeDeletedIds() {
        return toBeDeletedIds;
    }

    public void setEntityList(final List<DetailsOfProprietorOrExecutiveCommittee> entityList) {
        this.entityList = entityList;
    }

    public void setToBeDeletedIds(final List<Long> toBeDeletedIds) {
        this.toBeDeletedIds = toBeDeletedIds;
    }

    public DetailsOfProprietorOrExecutiveCommitteeReq(final List<DetailsOfProprietorOrExecutiveCommittee> entityList, final List<Long> toBeDeletedIds) {
        this.entityList = entityList;
        this.toBeDeletedIds = toBeDeletedIds;
    }

    /**
     * Needed so JSON request bodies can be bound through the setters.
     */
    public DetailsOfProprietorOrExecutiveCommitteeReq() {
    }
}
