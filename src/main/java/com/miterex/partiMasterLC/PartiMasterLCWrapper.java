/*
 * Carries a batch in both directions. A request brings rows to insert or update plus ids to
 * delete, while a response fills only entityList and leaves toBeDeletedIds null.
 */
package com.miterex.partiMasterLC;

import java.util.List;

public class PartiMasterLCWrapper {

    private List<PartiMasterLC> entityList;
    private List<Long> toBeDeletedIds;

    /**
     * Used for responses, so toBeDeletedIds stays null.
     */
    public PartiMasterLCWrapper(final List<PartiMasterLC> entities) {
        this.entityList = entities;
    }

    public List<PartiMasterLC> getEntityList() {
        return entityList;
    }

    public List<Long> getToBeDeletedIds() {
        return toBeDeletedIds;
    }

    public void setEntityList(final List<PartiMasterLC> entityList) {
        this.entityList = entityList;
    }

    public void setToBeDeletedIds(final List<Long> toBeDeletedIds) {
        this.toBeDeletedIds = toBeDeletedIds;
    }

    public PartiMasterLCWrapper(final List<PartiMasterLC> entityList, final List<Long> toBeDeletedIds) {
        this.entityList = entityList;
        this.toBeDeletedIds = toBeDeletedIds;
    }

    /**
     * Together with the setters, lets request bodies be bound to a wrapper.
     */
    public PartiMasterLCWrapper() {
    }
}
