/*
 * Maps one assessed-by and re-assessed-by name pair of a corporate to a row of
 * valuation_summary_assessed_re_by, as plain fields with accessors plus value-based equality,
 * hashing and a text form. These rows are written only through the childList of AssessedByEntity,
 * whose join column assessed_id links each row to its parent. Before merging, the save path in
 * AssessedByDao copies the parent's creation date and user onto each child.
 */
package com.miterex.assessedBy;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "valuation_summary_assessed_re_by")
public class AssessedByChildEntity extends BaseInfo {

    /**
     * Null until the persistence provider assigns a value on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String assessedBy;
    private String reAssessedby;
    /**
     * AssessedByDao.save deletes old child rows by this column directly, so a child whose
     * corporateId differs from its parent's is not cleared when that parent's corporate is saved
     * again.
     */
    private String corporateId;


    public Long getId() {
        return this.id;
    }

    public String getAssessedBy() {
        return this.assessedBy;
    }

    public String getReAssessedby() {
        return this.reAssessedby;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setAssessedBy(final String assessedBy) {
        this.assessedBy = assessedBy;
    }

    public void setReAssessedby(final String reAssessedby) {
        this.reAssessedby = reAssessedby;
    }

    public void setCorporateId(final String corporateId) {
        this.corporateId = corporateId;
    }

    @Override
    public boolean equals(final Object o) {
        // Only the four fields declared here are compared, not those inherited from BaseInfo.
        // Because id is included, two unsaved children with the same names are equal, while a
        // saved copy and an unsaved copy are not.
        if (o == this) return true;
        if (!(o instanceof AssessedByChildEntity)) return false;
        final AssessedByChildEntity other = (AssessedByChildEntity) o;
        // The reverse canEqual call makes equality symmetric: a subclass that narrows canEqual
        // refuses equality from both sides.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$assessedBy = this.getAssessedBy();
        final Object other$assessedBy = other.getAssessedBy();
        if (this$assessedBy == null ? other$assessedBy != null : !this$assessedBy.equals(other$assessedBy))
            return false;
        final Object this$reAssessedby = this.getReAssessedby();
        final Object other$reAssessedby = other.getReAssessedby();
        if (this$reAssessedby == null ? other$reAssessedby != null : !this$reAssessedby.equals(other$reAssessedby))
            return false;
        final Object this$corporateId = this.getCorporateId();
        final Object other$corporateId = other.getCorporateId();
        if (this$corporateId == null ? other$corporateId != null : !this$corporateId.equals(other$corporateId))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AssessedByChildEntity;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 plus its hash, with 43 standing for null. With
        // all four fields null, result goes 1, 102, 6061, 357642, 21100921. Because id is hashed,
        // a new child's hash changes once an id is assigned.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $assessedBy = this.getAssessedBy();
        result = result * PRIME + ($assessedBy == null ? 43 : $assessedBy.hashCode());
        final Object $reAssessedby = this.getReAssessedby();
        result = result * PRIME + ($reAssessedby == null ? 43 : $reAssessedby.hashCode());
        final Object $corporateId = this.getCorporateId();
        result = result * PRIME + ($corporateId == null ? 43 : $corporateId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AssessedByChildEntity(id=" + this.getId() + ", assessedBy=" + this.getAssessedBy() + ", reAssessedby=" + this.getReAssessedby() + ", corporateId=" + this.getCorporateId() + ")";
    }
}
