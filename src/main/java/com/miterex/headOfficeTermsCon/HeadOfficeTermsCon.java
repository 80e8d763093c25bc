/*
 * Maps one head-office terms-and-conditions text to a database row tied to a GeneralInfo record
 * through the GENERAL_INFO_CORPORATE_ID column, with the creator and created date inherited from
 * BaseInfo. It travels as JSON through the controller. The DAO replaces it per corporate, audits
 * it using its toString text and reads it back by corporate id. Equality and hashing use only the
 * id, the details and the linked GeneralInfo.
 */
package com.miterex.headOfficeTermsCon;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

@Entity
public class HeadOfficeTermsCon extends BaseInfo{
    /**
     * Assigned by the persistence provider when saved, in the column named id. It is null on a new
     * object, and equals and hashCode handle that null case.
     */
    @Id
    @GeneratedValue(strategy= GenerationType.AUTO)
    @Column(name = "id")
    private Long headofficetermsID;

    /**
     * Kept as a large object, so long terms text is not cut to an ordinary column size.
     */
    @Lob
    private String details;

    /**
     * Several rows could reference one GeneralInfo, but the DAO's delete-then-insert keeps one per
     * corporate. Only refresh cascades, so the GeneralInfo itself is not saved along with this
     * entity.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name="GENERAL_INFO_CORPORATE_ID")
    private GeneralInfo generalInfo;

    public Long getHeadofficetermsID() {
        return this.headofficetermsID;
    }

    public String getDetails() {
        return this.details;
    }

    public GeneralInfo getGeneralInfo() {
        return this.generalInfo;
    }

    public void setHeadofficetermsID(final Long headofficetermsID) {
        this.headofficetermsID = headofficetermsID;
    }

    public void setDetails(final String details) {
        this.details = details;
    }

    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    /**
     * Checks id, details and generalInfo in turn, each null-safe, and ignores the inherited
     * BaseInfo fields. Two objects differing only in creator therefore compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof HeadOfficeTermsCon)) return false;
        final HeadOfficeTermsCon other = (HeadOfficeTermsCon) o;
        if (!other.canEqual(this)) return false;
        final Object this$headofficetermsID = this.getHeadofficetermsID();
        final Object other$headofficetermsID = other.getHeadofficetermsID();
        if (this$headofficetermsID == null ? other$headofficetermsID != null : !this$headofficetermsID.equals(other$headofficetermsID))
            return false;
        final Object this$details = this.getDetails();
        final Object other$details = other.getDetails();
        if (this$details == null ? other$details != null : !this$details.equals(other$details)) return false;
        final Object this$generalInfo = this.getGeneralInfo();
        final Object other$generalInfo = other.getGeneralInfo();
        if (this$generalInfo == null ? other$generalInfo != null : !this$generalInfo.equals(other$generalInfo))
            return false;
        return true;
    }

    /**
     * equals calls this on the other object, so both sides must accept each other's type before
     * fields are compared.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof HeadOfficeTermsCon;
    }

    /**
     * Uses multiplier 59 and 43 for a null field. An object with every field null hashes to
     * ((1*59+43)*59+43)*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $headofficetermsID = this.getHeadofficetermsID();
        result = result * PRIME + ($headofficetermsID == null ? 43 : $headofficetermsID.hashCode());
        final Object $details = this.getDetails();
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        final Object $generalInfo = this.getGeneralInfo();
        result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
        return result;
    }

    /**
     * Saved verbatim as the audit entry's detail by the DAO, including the GeneralInfo's own
     * toString.
     */
    @Override
    public String toString() {
        return "HeadOfficeTermsCon(headofficetermsID=" + this.getHeadofficetermsID() + ", details=" + this.getDetails() + ", generalInfo=" + this.getGeneralInfo() + ")";
    }
}
