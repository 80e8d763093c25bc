/*
 * Holds one named group of OdOutstandingProjection rows together with two summary values,
 * finalSumOutstanding and finalSumLimit, both kept as text. Callers fill it through the setters
 * and read it back through the getters. Nothing here computes or checks the sums against the rows,
 * so whoever fills the object must keep them consistent. Two instances are equal, and hash alike,
 * exactly when all four fields match, which lets groups be compared or kept in hash-based
 * collections by content.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.OdOutstandingProjection;

import java.util.ArrayList;
import java.util.List;

public class OdOutstandingDto {
    /**
     * The fields have no access modifier, so any class in this package can read or write them
     * directly without going through the setters.
     */
    String name;
    String finalSumOutstanding;
    String finalSumLimit;
    /**
     * Starts as an empty list, so a new instance can take rows through the getter without a null
     * check, unless a caller later sets it to null.
     */
    List<OdOutstandingProjection> odOutstandingProjectionList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getFinalSumOutstanding() {
        return finalSumOutstanding;
    }

    public String getFinalSumLimit() {
        return finalSumLimit;
    }

    /**
     * Returns the stored list itself, so adding rows through it changes this object's equals and
     * hashCode results.
     */
    public List<OdOutstandingProjection> getOdOutstandingProjectionList() {
        return odOutstandingProjectionList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFinalSumOutstanding(String finalSumOutstanding) {
        this.finalSumOutstanding = finalSumOutstanding;
    }

    public void setFinalSumLimit(String finalSumLimit) {
        this.finalSumLimit = finalSumLimit;
    }

    /**
     * Stores the given reference as is; null is accepted, and equals, hashCode and toString all
     * handle a null list.
     */
    public void setOdOutstandingProjectionList(List<OdOutstandingProjection> odOutstandingProjectionList) {
        this.odOutstandingProjectionList = odOutstandingProjectionList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OdOutstandingDto)) return false;
        final OdOutstandingDto other = (OdOutstandingDto) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$finalSumOutstanding = this.getFinalSumOutstanding();
        final Object other$finalSumOutstanding = other.getFinalSumOutstanding();
        // Sums are compared as text, so "100" and "100.00" count as different even if they stand
        // for the same amount.
        if (this$finalSumOutstanding == null ? other$finalSumOutstanding != null : !this$finalSumOutstanding.equals(other$finalSumOutstanding))
            return false;
        final Object this$finalSumLimit = this.getFinalSumLimit();
        final Object other$finalSumLimit = other.getFinalSumLimit();
        if (this$finalSumLimit == null ? other$finalSumLimit != null : !this$finalSumLimit.equals(other$finalSumLimit))
            return false;
        final Object this$odOutstandingProjectionList = this.getOdOutstandingProjectionList();
        final Object other$odOutstandingProjectionList = other.getOdOutstandingProjectionList();
        // List equality compares the rows one by one in order, so the same rows in a different
        // order make the objects unequal.
        if (this$odOutstandingProjectionList == null ? other$odOutstandingProjectionList != null : !this$odOutstandingProjectionList.equals(other$odOutstandingProjectionList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OdOutstandingDto;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 for null; with name and both
        // sums null and an empty list (hash 1) the steps give 102, 6061, 357642 and then 21100879.
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $finalSumOutstanding = this.getFinalSumOutstanding();
        result = result * PRIME + ($finalSumOutstanding == null ? 43 : $finalSumOutstanding.hashCode());
        final Object $finalSumLimit = this.getFinalSumLimit();
        result = result * PRIME + ($finalSumLimit == null ? 43 : $finalSumLimit.hashCode());
        final Object $odOutstandingProjectionList = this.getOdOutstandingProjectionList();
        result = result * PRIME + ($odOutstandingProjectionList == null ? 43 : $odOutstandingProjectionList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OdOutstandingDto(name=" + this.getName() + ", finalSumOutstanding=" + this.getFinalSumOutstanding() + ", finalSumLimit=" + this.getFinalSumLimit() + ", odOutstandingProjectionList=" + this.getOdOutstandingProjectionList() + ")";
    }
}
