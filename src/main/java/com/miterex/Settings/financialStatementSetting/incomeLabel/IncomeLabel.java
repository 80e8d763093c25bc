/*
 * JPA entity for an income label, holding a name, a code, a description, a status flag and a
 * many-to-one link to a GroupOfFinancial. It inherits creator and date values and the isDeleted
 * flag from BaseInfo. Unknown JSON properties are ignored when deserialising. Spring Data's
 * AuditingEntityListener is registered for persist and update events. equals and hashCode compare
 * all six declared fields, including the linked group, and none of the inherited ones. They follow
 * the canEqual pattern, so a subclass can refuse equality with this class.
 */
package com.miterex.Settings.financialStatementSetting.incomeLabel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.Settings.financialStatementSetting.groupOfFinancial.GroupOfFinancial;
import com.miterex.base.BaseInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
public class IncomeLabel extends BaseInfo {
    /**
     * AUTO lets the persistence provider choose the id strategy. The id stays null until the label
     * is persisted, and the service relies on that to choose insert over update.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer incomeLabelId;
    private String name;
    private String incomeCode;
    private String description;
    /**
     * Because this is a primitive boolean, a request that omits status gets false.
     */
    private boolean status;
    /**
     * Only REFRESH cascades: refreshing a label also refreshes its group. Saving or removing a
     * label never saves or removes the group, so the group it references must already be stored.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GroupOfFinancial groupOfFinancial;

    public IncomeLabel() {
    }

    public Integer getIncomeLabelId() {
        return this.incomeLabelId;
    }

    public String getName() {
        return this.name;
    }

    public String getIncomeCode() {
        return this.incomeCode;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isStatus() {
        return this.status;
    }

    public GroupOfFinancial getGroupOfFinancial() {
        return this.groupOfFinancial;
    }

    public void setIncomeLabelId(final Integer incomeLabelId) {
        this.incomeLabelId = incomeLabelId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setIncomeCode(final String incomeCode) {
        this.incomeCode = incomeCode;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setStatus(final boolean status) {
        this.status = status;
    }

    public void setGroupOfFinancial(final GroupOfFinancial groupOfFinancial) {
        this.groupOfFinancial = groupOfFinancial;
    }

    public String toString() {
        // Includes the linked group's own toString output.
        return "IncomeLabel(incomeLabelId=" + this.getIncomeLabelId() + ", name=" + this.getName() + ", incomeCode=" + this.getIncomeCode() + ", description=" + this.getDescription() + ", status=" + this.isStatus() + ", groupOfFinancial=" + this.getGroupOfFinancial() + ")";
    }

    /**
     * Compares field by field; a null field equals only a null field.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof IncomeLabel)) {
            return false;
        } else {
            final IncomeLabel other = (IncomeLabel)o;
            // canEqual is asked of the other object, so both sides must accept each other. A
            // subclass that overrides canEqual is therefore never equal to a plain IncomeLabel.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$incomeLabelId = this.getIncomeLabelId();
                Object other$incomeLabelId = other.getIncomeLabelId();
                if (this$incomeLabelId == null) {
                    if (other$incomeLabelId != null) {
                        return false;
                    }
                } else if (!this$incomeLabelId.equals(other$incomeLabelId)) {
                    return false;
                }

                Object this$name = this.getName();
                Object other$name = other.getName();
                if (this$name == null) {
                    if (other$name != null) {
                        return false;
                    }
                } else if (!this$name.equals(other$name)) {
                    return false;
                }

                Object this$incomeCode = this.getIncomeCode();
                Object other$incomeCode = other.getIncomeCode();
                if (this$incomeCode == null) {
                    if (other$incomeCode != null) {
                        return false;
                    }
                } else if (!this$incomeCode.equals(other$incomeCode)) {
                    return false;
                }

                // The labelled block is the same null-safe test written with breaks. It falls
                // through to return false only when the descriptions differ.
                label98: {
                    Object this$description = this.getDescription();
                    Object other$description = other.getDescription();
                    if (this$description == null) {
                        if (other$description == null) {
                            break label98;
                        }
                    } else if (this$description.equals(other$description)) {
                        break label98;
                    }

                    return false;
                }

                // status is compared by value.
                if (this.isStatus() != other.isStatus()) {
                    return false;
                } else {
                    Object this$groupOfFinancial = this.getGroupOfFinancial();
                    Object other$groupOfFinancial = other.getGroupOfFinancial();
                    if (this$groupOfFinancial == null) {
                        if (other$groupOfFinancial != null) {
                            return false;
                        }
                    } else if (!this$groupOfFinancial.equals(other$groupOfFinancial)) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof IncomeLabel;
    }

    /**
     * Uses the same six fields as equals, so equal labels hash alike. Because the id is one of
     * them, the hash changes once persisting assigns an id.
     */
    public int hashCode() {
        int PRIME = 59;
        // Each step multiplies by 59 and adds the field's hash, 43 for null, or 79/97 for
        // true/false. With every field null and status false, the steps give 102, 6061, 357642,
        // 21100921, 1244954436 and then 73452311767, which wraps in int arithmetic to 437867735.
        int result = 1;
        Object $incomeLabelId = this.getIncomeLabelId();
        result = result * 59 + ($incomeLabelId == null ? 43 : $incomeLabelId.hashCode());
        Object $name = this.getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        Object $incomeCode = this.getIncomeCode();
        result = result * 59 + ($incomeCode == null ? 43 : $incomeCode.hashCode());
        Object $description = this.getDescription();
        result = result * 59 + ($description == null ? 43 : $description.hashCode());
        result = result * 59 + (this.isStatus() ? 79 : 97);
        Object $groupOfFinancial = this.getGroupOfFinancial();
        result = result * 59 + ($groupOfFinancial == null ? 43 : $groupOfFinancial.hashCode());
        return result;
    }
}
