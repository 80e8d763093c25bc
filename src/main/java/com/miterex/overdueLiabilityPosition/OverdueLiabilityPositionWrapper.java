/*
 * Holds a list of OverdueLiabilityPosition entities together with a list of ids in one object,
 * with a no-argument constructor and public getters and setters so a framework can fill or read
 * it. Nothing here links the two lists, and either one may be null.
 */
package com.miterex.overdueLiabilityPosition;

import java.util.List;

public class OverdueLiabilityPositionWrapper {
    private List<OverdueLiabilityPosition> overdueLiabilityPositions;
    private  List<Long> toBeDeletedIds ;
    public List<OverdueLiabilityPosition> getOverdueLiabilityPositions() {
        return overdueLiabilityPositions;
    }

    /**
     * Leaves toBeDeletedIds null.
     */
    public OverdueLiabilityPositionWrapper(List<OverdueLiabilityPosition> entities) {
        overdueLiabilityPositions = entities;

    }

    public List<Long> getToBeDeletedIds() {
        return toBeDeletedIds;
    }

    public void setOverdueLiabilityPositions(final List<OverdueLiabilityPosition> overdueLiabilityPositions) {
        this.overdueLiabilityPositions = overdueLiabilityPositions;
    }

    public void setToBeDeletedIds(final List<Long> toBeDeletedIds) {
        this.toBeDeletedIds = toBeDeletedIds;
    }


    public OverdueLiabilityPositionWrapper(final List<OverdueLiabilityPosition> overdueLiabilityPositions, final List<Long> toBeDeletedIds) {
        this.overdueLiabilityPositions = overdueLiabilityPositions;
        this.toBeDeletedIds = toBeDeletedIds;
    }

    public OverdueLiabilityPositionWrapper() {
    }
}
