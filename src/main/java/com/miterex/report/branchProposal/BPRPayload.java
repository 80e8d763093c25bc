/*
 * Request body for the branch proposal endpoint, carrying the corporate id, branch name, a report
 * type flag and a signature settings object, with value-based equality over all four fields.
 */
package com.miterex.report.branchProposal;

import com.miterex.Settings.reportSignatureEntity.ReportSignatureEntity;

public class BPRPayload {
    /**
     * Primitive, so a body without it binds as 0 rather than null.
     */
    private int loanId;
    private String branchName;
    /**
     * The controller fetches signatures only when this is exactly the string "1"; a null value
     * there ends that request with a false result.
     */
    private String reportType;
    private ReportSignatureEntity reportSignatureEntity;

    public int getLoanId() {
        return loanId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getReportType() {
        return reportType;
    }

    public ReportSignatureEntity getReportSignatureEntity() {
        return reportSignatureEntity;
    }

    public void setLoanId(final int loanId) {
        this.loanId = loanId;
    }

    public void setBranchName(final String branchName) {
        this.branchName = branchName;
    }

    public void setReportType(final String reportType) {
        this.reportType = reportType;
    }

    public void setReportSignatureEntity(final ReportSignatureEntity reportSignatureEntity) {
        this.reportSignatureEntity = reportSignatureEntity;
    }

    /**
     * Two payloads are equal when both accept each other through canEqual and all four fields
     * match, with two null fields counting as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BPRPayload)) return false;
        final BPRPayload other = (BPRPayload) o;
        if (!other.canEqual(this)) return false;
        if (this.getLoanId() != other.getLoanId()) return false;
        final Object this$branchName = this.getBranchName();
        final Object other$branchName = other.getBranchName();
        if (this$branchName == null ? other$branchName != null : !this$branchName.equals(other$branchName))
            return false;
        final Object this$reportType = this.getReportType();
        final Object other$reportType = other.getReportType();
        if (this$reportType == null ? other$reportType != null : !this$reportType.equals(other$reportType))
            return false;
        final Object this$reportSignatureEntity = this.getReportSignatureEntity();
        final Object other$reportSignatureEntity = other.getReportSignatureEntity();
        if (this$reportSignatureEntity == null ? other$reportSignatureEntity != null : !this$reportSignatureEntity.equals(other$reportSignatureEntity))
            return false;
        return true;
    }

    /**
     * A subclass overrides this to refuse equality with plain instances, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BPRPayload;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + value, with null counting as 43; for loanId 7 and
        // three null fields: 1*59+7=66, 66*59+43=3937, 3937*59+43=232326, 232326*59+43=13707277.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getLoanId();
        final Object $branchName = this.getBranchName();
        result = result * PRIME + ($branchName == null ? 43 : $branchName.hashCode());
        final Object $reportType = this.getReportType();
        result = result * PRIME + ($reportType == null ? 43 : $reportType.hashCode());
        final Object $reportSignatureEntity = this.getReportSignatureEntity();
        result = result * PRIME + ($reportSignatureEntity == null ? 43 : $reportSignatureEntity.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes the nested entity through its own toString, so logging the payload prints it
        // too.
        return "BPRPayload(loanId=" + this.getLoanId() + ", branchName=" + this.getBranchName() + ", reportType=" + this.getReportType() + ", reportSignatureEntity=" + this.getReportSignatureEntity() + ")";
    }
}
