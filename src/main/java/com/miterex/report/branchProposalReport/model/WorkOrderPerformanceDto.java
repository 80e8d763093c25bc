/*
 * Carries one row of work-order data: a description, status, awarding authority, financial year
 * and value of work, all as strings. It only stores what callers set, with no parsing or checks,
 * so the value and the year stay as free text. Equality and hashing take all five fields in order,
 * so two rows match only when every field's text is the same. Unlike the list-holding classes in
 * this package, the fields are private, so changes have to go through the setters.
 */
package com.miterex.report.branchProposalReport.model;

public class WorkOrderPerformanceDto {

    private String workDescription;
    private String status;
    private String awardingAuthority;
    private String financialYear;
    /**
     * Kept as text, so any numeric handling such as summing or sorting by value has to parse it
     * first.
     */
    private String valueOfWork;

    public String getWorkDescription() {
        return workDescription;
    }

    public String getStatus() {
        return status;
    }

    public String getAwardingAuthority() {
        return awardingAuthority;
    }

    public String getFinancialYear() {
        return financialYear;
    }

    /**
     * Returns the raw string as stored, which can be null if it was never set.
     */
    public String getValueOfWork() {
        return valueOfWork;
    }

    public void setWorkDescription(String workDescription) {
        this.workDescription = workDescription;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAwardingAuthority(String awardingAuthority) {
        this.awardingAuthority = awardingAuthority;
    }

    public void setFinancialYear(String financialYear) {
        this.financialYear = financialYear;
    }

    public void setValueOfWork(String valueOfWork) {
        this.valueOfWork = valueOfWork;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkOrderPerformanceDto)) return false;
        final WorkOrderPerformanceDto other = (WorkOrderPerformanceDto) o;
        // The other object's canEqual must also accept this one, so equality stays symmetric if a
        // subclass overrides canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$workDescription = this.getWorkDescription();
        final Object other$workDescription = other.getWorkDescription();
        if (this$workDescription == null ? other$workDescription != null : !this$workDescription.equals(other$workDescription))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Null matches only null; otherwise the comparison is exact and case-sensitive, so
        // "Completed" and "completed" differ.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$awardingAuthority = this.getAwardingAuthority();
        final Object other$awardingAuthority = other.getAwardingAuthority();
        if (this$awardingAuthority == null ? other$awardingAuthority != null : !this$awardingAuthority.equals(other$awardingAuthority))
            return false;
        final Object this$financialYear = this.getFinancialYear();
        final Object other$financialYear = other.getFinancialYear();
        // The year is compared as text, so different spellings of the same year make rows unequal.
        if (this$financialYear == null ? other$financialYear != null : !this$financialYear.equals(other$financialYear))
            return false;
        final Object this$valueOfWork = this.getValueOfWork();
        final Object other$valueOfWork = other.getValueOfWork();
        // The value comparison is by string, so "5000" and "5,000" are different values here.
        if (this$valueOfWork == null ? other$valueOfWork != null : !this$valueOfWork.equals(other$valueOfWork))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WorkOrderPerformanceDto;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order as result * 59 plus the field hash, with 43 for null; with
        // all five null the steps give 102, 6061, 357642, 21100921 and 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $workDescription = this.getWorkDescription();
        // The int arithmetic can overflow and wrap around for real strings; that only changes the
        // hash value and does not affect equality.
        result = result * PRIME + ($workDescription == null ? 43 : $workDescription.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $awardingAuthority = this.getAwardingAuthority();
        result = result * PRIME + ($awardingAuthority == null ? 43 : $awardingAuthority.hashCode());
        final Object $financialYear = this.getFinancialYear();
        result = result * PRIME + ($financialYear == null ? 43 : $financialYear.hashCode());
        final Object $valueOfWork = this.getValueOfWork();
        result = result * PRIME + ($valueOfWork == null ? 43 : $valueOfWork.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, so an unset value and the text "null" look the same
        // in this output.
        return "WorkOrderPerformanceDto(workDescription=" + this.getWorkDescription() + ", status=" + this.getStatus() + ", awardingAuthority=" + this.getAwardingAuthority() + ", financialYear=" + this.getFinancialYear() + ", valueOfWork=" + this.getValueOfWork() + ")";
    }
}
