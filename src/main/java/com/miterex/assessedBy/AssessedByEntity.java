/*
 * Maps the per-corporate assessed-by record to assessed_by_parent: customer details, a fetch type,
 * an assessment date kept as text and the corporate id. The record also holds a list of
 * AssessedByChildEntity rows owned through a one-to-many link. The same object is the JSON body
 * taken by the save endpoint and the value returned by the read endpoint. AssessedByDao replaces a
 * corporate's stored record by deleting its rows and merging a fresh instance. equals, hashCode
 * and toString cover every declared field, including the child list.
 */
package com.miterex.assessedBy;

import com.miterex.base.BaseInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "assessed_by_parent")
public class AssessedByEntity extends BaseInfo {

    /**
     * Null until the provider assigns a value on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerName;
    private String customerId;
    private String fetchType;
    /**
     * The link is one-directional: the assessed_id foreign key sits on the child table and is
     * written from this side. cascade ALL makes a merge of the parent also merge every child in
     * the list. orphanRemoval deletes a child row once the child leaves the list. LAZY means the
     * children are read from the database only when the list is first used.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "assessed_id")
    private List<AssessedByChildEntity> childList;
    /**
     * Held as a String, so no date format is checked or converted when it is stored.
     */
    private String assessmentDate;
    /**
     * AssessedByDao.list matches this field by equality and expects a unique result, so two parent
     * rows with the same corporate id make that read return null. save deletes the old rows first,
     * which keeps the row count at one.
     */
    private String corporateId;


    public Long getId() {
        return this.id;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getFetchType() {
        return this.fetchType;
    }

    public List<AssessedByChildEntity> getChildList() {
        return this.childList;
    }

    public String getAssessmentDate() {
        return this.assessmentDate;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

    public void setFetchType(final String fetchType) {
        this.fetchType = fetchType;
    }

    /**
     * The given list is stored as is, not copied, so later changes by the caller show through to
     * the entity.
     */
    public void setChildList(final List<AssessedByChildEntity> childList) {
        this.childList = childList;
    }

    public void setAssessmentDate(final String assessmentDate) {
        this.assessmentDate = assessmentDate;
    }

    public void setCorporateId(final String corporateId) {
        this.corporateId = corporateId;
    }

    @Override
    public boolean equals(final Object o) {
        // Only the fields declared here are compared, not those inherited from BaseInfo. The child
        // list is compared with the list's own equals.
        if (o == this) return true;
        if (!(o instanceof AssessedByEntity)) return false;
        final AssessedByEntity other = (AssessedByEntity) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$customerId = this.getCustomerId();
        final Object other$customerId = other.getCustomerId();
        if (this$customerId == null ? other$customerId != null : !this$customerId.equals(other$customerId))
            return false;
        final Object this$fetchType = this.getFetchType();
        final Object other$fetchType = other.getFetchType();
        if (this$fetchType == null ? other$fetchType != null : !this$fetchType.equals(other$fetchType)) return false;
        final Object this$childList = this.getChildList();
        final Object other$childList = other.getChildList();
        if (this$childList == null ? other$childList != null : !this$childList.equals(other$childList)) return false;
        final Object this$assessmentDate = this.getAssessmentDate();
        final Object other$assessmentDate = other.getAssessmentDate();
        if (this$assessmentDate == null ? other$assessmentDate != null : !this$assessmentDate.equals(other$assessmentDate))
            return false;
        final Object this$corporateId = this.getCorporateId();
        final Object other$corporateId = other.getCorporateId();
        if (this$corporateId == null ? other$corporateId != null : !this$corporateId.equals(other$corporateId))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AssessedByEntity;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as the child: result * 59 plus each field's hash, with 43 for null.
        // The child list adds its own hashCode, so adding, removing or changing a child, or
        // assigning an id, changes the parent's hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $customerId = this.getCustomerId();
        result = result * PRIME + ($customerId == null ? 43 : $customerId.hashCode());
        final Object $fetchType = this.getFetchType();
        result = result * PRIME + ($fetchType == null ? 43 : $fetchType.hashCode());
        final Object $childList = this.getChildList();
        result = result * PRIME + ($childList == null ? 43 : $childList.hashCode());
        final Object $assessmentDate = this.getAssessmentDate();
        result = result * PRIME + ($assessmentDate == null ? 43 : $assessmentDate.hashCode());
        final Object $corporateId = this.getCorporateId();
        result = result * PRIME + ($corporateId == null ? 43 : $corporateId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes the child list's text, built from each child's toString. AssessedByDao.save
        // stores this string as the audit log detail, so changing the format changes what the
        // audit records.
        return "AssessedByEntity(id=" + this.getId() + ", customerName=" + this.getCustomerName() + ", customerId=" + this.getCustomerId() + ", fetchType=" + this.getFetchType() + ", childList=" + this.getChildList() + ", assessmentDate=" + this.getAssessmentDate() + ", corporateId=" + this.getCorporateId() + ")";
    }
}
