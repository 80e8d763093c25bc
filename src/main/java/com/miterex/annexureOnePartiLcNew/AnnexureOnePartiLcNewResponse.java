/*
 * Bundles the four sections read for one corporate id into the object that the controller's GET
 * endpoint returns. Each section is a list of its own entity type, unlike the shared ParentDTO
 * lists used on save. The service can fill it in one step through the four-argument constructor,
 * or field by field through the no-argument constructor and the setters.
 */
package com.miterex.annexureOnePartiLcNew;

import com.miterex.base.BaseInfo;

import java.util.List;

public class AnnexureOnePartiLcNewResponse extends BaseInfo {
    /**
     * These property names differ from the request DTO's termsConditions and termLoan, so a client
     * that sends a response back as a request must rename those keys.
     */
    private List<TermsAndConditionsEntity> termsAndConditions;
    private List<TermLoanEntity> termLoans;
    private List<PIFEntity> pif;
    private List<LIMEntity> lim;

    public List<TermsAndConditionsEntity> getTermsAndConditions() {
        return this.termsAndConditions;
    }

    public List<TermLoanEntity> getTermLoans() {
        return this.termLoans;
    }

    public List<PIFEntity> getPif() {
        return this.pif;
    }

    public List<LIMEntity> getLim() {
        return this.lim;
    }

    public void setTermsAndConditions(final List<TermsAndConditionsEntity> termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setTermLoans(final List<TermLoanEntity> termLoans) {
        this.termLoans = termLoans;
    }

    public void setPif(final List<PIFEntity> pif) {
        this.pif = pif;
    }

    public void setLim(final List<LIMEntity> lim) {
        this.lim = lim;
    }

    /**
     * Compares the four lists in order, element by element, using each entity's own equals; a null
     * list matches only another null list.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AnnexureOnePartiLcNewResponse)) return false;
        final AnnexureOnePartiLcNewResponse other = (AnnexureOnePartiLcNewResponse) o;
        // Consulting the other object's canEqual keeps equals symmetric if a subclass overrides
        // canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$termsAndConditions = this.getTermsAndConditions();
        final Object other$termsAndConditions = other.getTermsAndConditions();
        if (this$termsAndConditions == null ? other$termsAndConditions != null : !this$termsAndConditions.equals(other$termsAndConditions))
            return false;
        final Object this$termLoans = this.getTermLoans();
        final Object other$termLoans = other.getTermLoans();
        if (this$termLoans == null ? other$termLoans != null : !this$termLoans.equals(other$termLoans)) return false;
        final Object this$pif = this.getPif();
        final Object other$pif = other.getPif();
        if (this$pif == null ? other$pif != null : !this$pif.equals(other$pif)) return false;
        final Object this$lim = this.getLim();
        final Object other$lim = other.getLim();
        if (this$lim == null ? other$lim != null : !this$lim.equals(other$lim)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass that does not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AnnexureOnePartiLcNewResponse;
    }

    /**
     * With all four lists null the steps run 102, 6061, 357642 and 21100921, and the last is the
     * result. A non-null list contributes its element-wise hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $termsAndConditions = this.getTermsAndConditions();
        result = result * PRIME + ($termsAndConditions == null ? 43 : $termsAndConditions.hashCode());
        final Object $termLoans = this.getTermLoans();
        result = result * PRIME + ($termLoans == null ? 43 : $termLoans.hashCode());
        final Object $pif = this.getPif();
        result = result * PRIME + ($pif == null ? 43 : $pif.hashCode());
        final Object $lim = this.getLim();
        result = result * PRIME + ($lim == null ? 43 : $lim.hashCode());
        return result;
    }

    /**
     * Relies on each entity's toString for the list contents.
     */
    @Override
    public String toString() {
        return "AnnexureOnePartiLcNewResponse(termsAndConditions=" + this.getTermsAndConditions() + ", termLoans=" + this.getTermLoans() + ", pif=" + this.getPif() + ", lim=" + this.getLim() + ")";
    }

    /**
     * Stores the four references as given without copying them, so later changes to a passed list
     * show up in this response.
     */
    public AnnexureOnePartiLcNewResponse(final List<TermsAndConditionsEntity> termsAndConditions, final List<TermLoanEntity> termLoans, final List<PIFEntity> pif, final List<LIMEntity> lim) {
        this.termsAndConditions = termsAndConditions;
        this.termLoans = termLoans;
        this.pif = pif;
        this.lim = lim;
    }

    /**
     * Leaves every list null, so a section that is never set afterwards stays null rather than
     * empty.
     */
    public AnnexureOnePartiLcNewResponse() {
    }
}
