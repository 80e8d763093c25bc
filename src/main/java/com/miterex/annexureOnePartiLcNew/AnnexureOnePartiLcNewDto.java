/*
 * Carries the request body for saving particulars: a corporate id plus four lists of ParentDTO,
 * one list per section. The controller passes the whole object to the service for both the delete
 * and the save, after setting the creator and the date through setters inherited from BaseInfo.
 * equals and hashCode use the corporate id and the four lists, not those inherited values.
 */
package com.miterex.annexureOnePartiLcNew;

import com.miterex.base.BaseInfo;

import java.util.List;

public class AnnexureOnePartiLcNewDto extends BaseInfo {
    private String corporateId;
    /**
     * All four sections share the ParentDTO element type, so which section a record belongs to is
     * known only from the list that holds it.
     */
    private List<ParentDTO> termsConditions;
    private List<ParentDTO> termLoan;
    private List<ParentDTO> pif;
    private List<ParentDTO> lim;

    public String getCorporateId() {
        return this.corporateId;
    }

    public List<ParentDTO> getTermsConditions() {
        return this.termsConditions;
    }

    public List<ParentDTO> getTermLoan() {
        return this.termLoan;
    }

    public List<ParentDTO> getPif() {
        return this.pif;
    }

    public List<ParentDTO> getLim() {
        return this.lim;
    }

    public void setCorporateId(final String corporateId) {
        this.corporateId = corporateId;
    }

    public void setTermsConditions(final List<ParentDTO> termsConditions) {
        this.termsConditions = termsConditions;
    }

    public void setTermLoan(final List<ParentDTO> termLoan) {
        this.termLoan = termLoan;
    }

    public void setPif(final List<ParentDTO> pif) {
        this.pif = pif;
    }

    public void setLim(final List<ParentDTO> lim) {
        this.lim = lim;
    }

    /**
     * Lists are compared with List.equals, which needs the same elements in the same order, so the
     * same section sent in a different order makes two DTOs unequal. A null list equals only
     * another null list.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AnnexureOnePartiLcNewDto)) return false;
        final AnnexureOnePartiLcNewDto other = (AnnexureOnePartiLcNewDto) o;
        // Lets a subclass that overrides canEqual refuse the match, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$corporateId = this.getCorporateId();
        final Object other$corporateId = other.getCorporateId();
        if (this$corporateId == null ? other$corporateId != null : !this$corporateId.equals(other$corporateId))
            return false;
        final Object this$termsConditions = this.getTermsConditions();
        final Object other$termsConditions = other.getTermsConditions();
        if (this$termsConditions == null ? other$termsConditions != null : !this$termsConditions.equals(other$termsConditions))
            return false;
        final Object this$termLoan = this.getTermLoan();
        final Object other$termLoan = other.getTermLoan();
        if (this$termLoan == null ? other$termLoan != null : !this$termLoan.equals(other$termLoan)) return false;
        final Object this$pif = this.getPif();
        final Object other$pif = other.getPif();
        if (this$pif == null ? other$pif != null : !this$pif.equals(other$pif)) return false;
        final Object this$lim = this.getLim();
        final Object other$lim = other.getLim();
        if (this$lim == null ? other$lim != null : !this$lim.equals(other$lim)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AnnexureOnePartiLcNewDto;
    }

    /**
     * A DTO with all five fields null hashes through 102, 6061, 357642 and 21100921 to 1244954382.
     * A non-null list contributes its element-wise hash, so a change to any item changes the
     * result.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $corporateId = this.getCorporateId();
        result = result * PRIME + ($corporateId == null ? 43 : $corporateId.hashCode());
        final Object $termsConditions = this.getTermsConditions();
        result = result * PRIME + ($termsConditions == null ? 43 : $termsConditions.hashCode());
        final Object $termLoan = this.getTermLoan();
        result = result * PRIME + ($termLoan == null ? 43 : $termLoan.hashCode());
        final Object $pif = this.getPif();
        result = result * PRIME + ($pif == null ? 43 : $pif.hashCode());
        final Object $lim = this.getLim();
        result = result * PRIME + ($lim == null ? 43 : $lim.hashCode());
        return result;
    }

    /**
     * Includes the text form of every element of each list, so large sections produce long
     * strings.
     */
    @Override
    public String toString() {
        return "AnnexureOnePartiLcNewDto(corporateId=" + this.getCorporateId() + ", termsConditions=" + this.getTermsConditions() + ", termLoan=" + this.getTermLoan() + ", pif=" + this.getPif() + ", lim=" + this.getLim() + ")";
    }
}
