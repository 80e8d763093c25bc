/*
 * Free-text remark attached to one GeneralInfo row and stored by JPA. TroutRemarksService keeps at
 * most one per GeneralInfo by deleting the old one before saving. equals, hashCode and toString
 * use id, trRemarks and generalInfo in that order, with null-safe checks.
 */
package com.miterex.troutstanding.troutremarks;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class TroutRemarks extends BaseInfo {
    /**
     * Generated on save. id takes part in equals and hashCode, so an instance's hash changes once
     * it is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String trRemarks;
    /**
     * Only REFRESH cascades, so the referenced GeneralInfo must already exist when this row is
     * saved. The repository's lookup and delete both match on this association.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

    public Long getId() {
        return id;
    }

    public String getTrRemarks() {
        return trRemarks;
    }

    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setTrRemarks(final String trRemarks) {
        this.trRemarks = trRemarks;
    }

    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TroutRemarks)) return false;
        final TroutRemarks other = (TroutRemarks) o;
        // canEqual lets a subclass refuse equality, so the comparison stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$trRemarks = this.getTrRemarks();
        final Object other$trRemarks = other.getTrRemarks();
        if (this$trRemarks == null ? other$trRemarks != null : !this$trRemarks.equals(other$trRemarks))
            return false;
        final Object this$generalInfo = this.getGeneralInfo();
        final Object other$generalInfo = other.getGeneralInfo();
        if (this$generalInfo == null ? other$generalInfo != null : !this$generalInfo.equals(other$generalInfo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TroutRemarks;
    }

    /**
     * Each field adds result*59 + hash, with 43 for null. With all three fields null the result is
     * ((1*59+43)*59+43)*59+43 = 6061*59+43 = 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $trRemarks = this.getTrRemarks();
        result = result * PRIME + ($trRemarks == null ? 43 : $trRemarks.hashCode());
        final Object $generalInfo = this.getGeneralInfo();
        result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
        return result;
    }

    /**
     * generalInfo is printed through its own toString.
     */
    public String toString() {
        return "TroutRemarks(id=" + this.getId() + ", trRemarks=" + this.getTrRemarks() + ", generalInfo=" + this.getGeneralInfo() + ")";
    }
}
