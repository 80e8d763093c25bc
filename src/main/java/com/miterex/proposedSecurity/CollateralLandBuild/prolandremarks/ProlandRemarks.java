/*
 * JPA entity holding one free-text remarks string tied to a GeneralInfo record through a
 * many-to-one link, with common audit fields inherited from BaseInfo. The controller binds it
 * straight from request JSON, and the service keeps at most one row per GeneralInfo by deleting
 * the existing row before saving. equals, hashCode and toString cover all three own fields, so the
 * hash value changes once the database assigns an id on save.
 */
package com.miterex.proposedSecurity.CollateralLandBuild.prolandremarks;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ProlandRemarks extends BaseInfo {

    /**
     * Null on new rows; the AUTO strategy lets the JPA provider choose how the key is generated
     * when the row is first persisted.
     */
    @Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id; 
	private String plandRemarks;

    /**
     * REFRESH cascade only: refreshing this entity re-reads the linked GeneralInfo, while saving
     * or deleting it never writes that record.
     */
    @ManyToOne(cascade= CascadeType.REFRESH)
	private GeneralInfo generalInfo;

      public Long getId() {
        return this.id;
    }

    public String getPlandRemarks() {
        return this.plandRemarks;
    }

    public GeneralInfo getGeneralInfo() {
        return this.generalInfo;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setPlandRemarks(final String plandRemarks) {
        this.plandRemarks = plandRemarks;
    }

    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    /**
     * Compares id, remarks text and GeneralInfo with null-safe checks, stopping at the first
     * difference; fields inherited from BaseInfo take no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ProlandRemarks)) return false;
        final ProlandRemarks other = (ProlandRemarks) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$plandRemarks = this.getPlandRemarks();
        final Object other$plandRemarks = other.getPlandRemarks();
        if (this$plandRemarks == null ? other$plandRemarks != null : !this$plandRemarks.equals(other$plandRemarks))
            return false;
        final Object this$generalInfo = this.getGeneralInfo();
        final Object other$generalInfo = other.getGeneralInfo();
        if (this$generalInfo == null ? other$generalInfo != null : !this$generalInfo.equals(other$generalInfo))
            return false;
        return true;
    }

    /**
     * Called on the other object, so a subclass overriding it can refuse equality in both
     * directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ProlandRemarks;
    }

    /**
     * Folds each field with multiplier 59, using 43 for null; with all three fields null this
     * gives 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $plandRemarks = this.getPlandRemarks();
        result = result * PRIME + ($plandRemarks == null ? 43 : $plandRemarks.hashCode());
        final Object $generalInfo = this.getGeneralInfo();
        result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ProlandRemarks(id=" + this.getId() + ", plandRemarks=" + this.getPlandRemarks() + ", generalInfo=" + this.getGeneralInfo() + ")";
    }
}
