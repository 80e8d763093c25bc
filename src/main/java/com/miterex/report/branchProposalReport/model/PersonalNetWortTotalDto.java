/*
 * Wraps a single text total in a mutable holder whose equality and hash depend only on that value.
 */
package com.miterex.report.branchProposalReport.model;

public class PersonalNetWortTotalDto {

    private String totalSum;

    public String getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PersonalNetWortTotalDto)) return false;
        final PersonalNetWortTotalDto other = (PersonalNetWortTotalDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$totalSum = this.getTotalSum();
        final Object other$totalSum = other.getTotalSum();
        // Equal when both totals are null or both hold the same text; "1,000" and "1000" are not
        // equal.
        if (this$totalSum == null ? other$totalSum != null : !this$totalSum.equals(other$totalSum)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PersonalNetWortTotalDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $totalSum = this.getTotalSum();
        // With totalSum null the hash is 1 * 59 + 43 = 102.
        result = result * PRIME + ($totalSum == null ? 43 : $totalSum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PersonalNetWortTotalDto(totalSum=" + this.getTotalSum() + ")";
    }
}
