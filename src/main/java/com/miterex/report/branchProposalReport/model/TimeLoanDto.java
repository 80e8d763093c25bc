/*
 * Holds one named group of TimeLoanProjection rows along with two summary values,
 * finalSumOutstanding and finalSumLimit, both stored as strings. Callers build it through the
 * setters and read it through the getters. Nothing here checks that the sums match the rows, so
 * consistency is up to the code that fills the object. Equality and hashing use all four fields,
 * so two groups match only when the name, both sums and every row in order agree.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.TimeLoanProjection;

import java.util.ArrayList;
import java.util.List;

public class TimeLoanDto {
    /**
     * No access modifier, so other classes in this package can set these fields directly and skip
     * the setters.
     */
    String name;
    String finalSumOutstanding;
    String finalSumLimit;
    /**
     * Begins as an empty list so rows can be appended through the getter without first creating a
     * list.
     */
    List<TimeLoanProjection> timeLoanProjectionList = new ArrayList<>();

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
     * Hands back the stored list, not a copy; appending to it changes this object's state,
     * equality and hash.
     */
    public List<TimeLoanProjection> getTimeLoanProjectionList() {
        return timeLoanProjectionList;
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
     * The reference is kept as given, including null, which the equality, hash and string methods
     * all accept.
     */
    public void setTimeLoanProjectionList(List<TimeLoanProjection> timeLoanProjectionList) {
        this.timeLoanProjectionList = timeLoanProjectionList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TimeLoanDto)) return false;
        final TimeLoanDto other = (TimeLoanDto) o;
        // Checking the other side's canEqual keeps equality symmetric between this class and any
        // subclass that overrides canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$finalSumOutstanding = this.getFinalSumOutstanding();
        final Object other$finalSumOutstanding = other.getFinalSumOutstanding();
        // Sums are compared as text, so "0" and "0.00" are different values here.
        if (this$finalSumOutstanding == null ? other$finalSumOutstanding != null : !this$finalSumOutstanding.equals(other$finalSumOutstanding))
            return false;
        final Object this$finalSumLimit = this.getFinalSumLimit();
        final Object other$finalSumLimit = other.getFinalSumLimit();
        if (this$finalSumLimit == null ? other$finalSumLimit != null : !this$finalSumLimit.equals(other$finalSumLimit))
            return false;
        final Object this$timeLoanProjectionList = this.getTimeLoanProjectionList();
        final Object other$timeLoanProjectionList = other.getTimeLoanProjectionList();
        // Two lists are equal only with the same rows in the same order, each row compared with
        // its own equals.
        if (this$timeLoanProjectionList == null ? other$timeLoanProjectionList != null : !this$timeLoanProjectionList.equals(other$timeLoanProjectionList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TimeLoanDto;
    }

    @Override
    public int hashCode() {
        // Every field adds to result * 59, with null counting as 43; all-null strings with an
        // empty list give 1 → 102 → 6061 → 357642 → 21100879.
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $finalSumOutstanding = this.getFinalSumOutstanding();
        result = result * PRIME + ($finalSumOutstanding == null ? 43 : $finalSumOutstanding.hashCode());
        final Object $finalSumLimit = this.getFinalSumLimit();
        result = result * PRIME + ($finalSumLimit == null ? 43 : $finalSumLimit.hashCode());
        final Object $timeLoanProjectionList = this.getTimeLoanProjectionList();
        // A null list adds 43, but an empty list adds 1, so a null list and an empty list give
        // different hashes and are also unequal.
        result = result * PRIME + ($timeLoanProjectionList == null ? 43 : $timeLoanProjectionList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TimeLoanDto(name=" + this.getName() + ", finalSumOutstanding=" + this.getFinalSumOutstanding() + ", finalSumLimit=" + this.getFinalSumLimit() + ", timeLoanProjectionList=" + this.getTimeLoanProjectionList() + ")";
    }
}
