/*
 * Maps one row of the annexure_one_lease_items table to a JPA entity that holds the details of a
 * leased item as free-text columns next to a generated key. Callers fill an instance through the
 * no-argument constructor and the setters, and the persistence provider supplies id when the row
 * is first saved. equals, hashCode and toString all read the same seven properties through the
 * getters, so the three always agree on which fields matter.
 */
package com.miterex.annexureOneLease;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Each field below maps to a column of annexure_one_lease_items under the persistence provider's
 * naming strategy, since no field carries its own column mapping.
 */
@Entity
@Table(name = "annexure_one_lease_items")
public class AnnexureOneLeaseItemsChild extends BaseInfo {
    /**
     * With AUTO the persistence provider picks how keys are generated; a newly constructed item
     * has a null id until it is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String nameOfTheItem;
    private String modelNo;
    private String supplierAndMadeIn;
    private String leaseUsage;
    /**
     * The value is held as text, so nothing here checks that it is numeric; code that does
     * arithmetic with it must parse it and handle text that fails to parse.
     */
    private String valueInTk;
    /**
     * Stored as an ordinary string column; this class declares no association for it.
     */
    private String corporateId;


    public Long getId() {
        return this.id;
    }

    public String getNameOfTheItem() {
        return this.nameOfTheItem;
    }

    public String getModelNo() {
        return this.modelNo;
    }

    public String getSupplierAndMadeIn() {
        return this.supplierAndMadeIn;
    }

    public String getLeaseUsage() {
        return this.leaseUsage;
    }

    public String getValueInTk() {
        return this.valueInTk;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setNameOfTheItem(final String nameOfTheItem) {
        this.nameOfTheItem = nameOfTheItem;
    }

    public void setModelNo(final String modelNo) {
        this.modelNo = modelNo;
    }

    public void setSupplierAndMadeIn(final String supplierAndMadeIn) {
        this.supplierAndMadeIn = supplierAndMadeIn;
    }

    public void setLeaseUsage(final String leaseUsage) {
        this.leaseUsage = leaseUsage;
    }

    public void setValueInTk(final String valueInTk) {
        this.valueInTk = valueInTk;
    }

    public void setCorporateId(final String corporateId) {
        this.corporateId = corporateId;
    }

    /**
     * Compares every field, id first, and returns false at the first mismatch; a null matches only
     * another null. Because id is part of the test, an unsaved item and a saved item with
     * identical details are not equal. Anything inherited from BaseInfo is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AnnexureOneLeaseItemsChild)) return false;
        final AnnexureOneLeaseItemsChild other = (AnnexureOneLeaseItemsChild) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to reject plain instances.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$nameOfTheItem = this.getNameOfTheItem();
        final Object other$nameOfTheItem = other.getNameOfTheItem();
        if (this$nameOfTheItem == null ? other$nameOfTheItem != null : !this$nameOfTheItem.equals(other$nameOfTheItem))
            return false;
        final Object this$modelNo = this.getModelNo();
        final Object other$modelNo = other.getModelNo();
        if (this$modelNo == null ? other$modelNo != null : !this$modelNo.equals(other$modelNo)) return false;
        final Object this$supplierAndMadeIn = this.getSupplierAndMadeIn();
        final Object other$supplierAndMadeIn = other.getSupplierAndMadeIn();
        if (this$supplierAndMadeIn == null ? other$supplierAndMadeIn != null : !this$supplierAndMadeIn.equals(other$supplierAndMadeIn))
            return false;
        final Object this$leaseUsage = this.getLeaseUsage();
        final Object other$leaseUsage = other.getLeaseUsage();
        if (this$leaseUsage == null ? other$leaseUsage != null : !this$leaseUsage.equals(other$leaseUsage))
            return false;
        final Object this$valueInTk = this.getValueInTk();
        final Object other$valueInTk = other.getValueInTk();
        if (this$valueInTk == null ? other$valueInTk != null : !this$valueInTk.equals(other$valueInTk)) return false;
        final Object this$corporateId = this.getCorporateId();
        final Object other$corporateId = other.getCorporateId();
        if (this$corporateId == null ? other$corporateId != null : !this$corporateId.equals(other$corporateId))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for objects of this exact type,
     * and equals then rejects the pair from either side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AnnexureOneLeaseItemsChild;
    }

    /**
     * Folds each field into result as result * 59 + hash, using 43 for null. With id 5 and every
     * other field null, the first steps give 1*59+5 = 64 and then 64*59+43 = 3819. Later steps
     * overflow int and wrap silently. Because id feeds the hash, the value changes once the
     * provider assigns the key.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $nameOfTheItem = this.getNameOfTheItem();
        result = result * PRIME + ($nameOfTheItem == null ? 43 : $nameOfTheItem.hashCode());
        final Object $modelNo = this.getModelNo();
        result = result * PRIME + ($modelNo == null ? 43 : $modelNo.hashCode());
        final Object $supplierAndMadeIn = this.getSupplierAndMadeIn();
        result = result * PRIME + ($supplierAndMadeIn == null ? 43 : $supplierAndMadeIn.hashCode());
        final Object $leaseUsage = this.getLeaseUsage();
        result = result * PRIME + ($leaseUsage == null ? 43 : $leaseUsage.hashCode());
        final Object $valueInTk = this.getValueInTk();
        result = result * PRIME + ($valueInTk == null ? 43 : $valueInTk.hashCode());
        final Object $corporateId = this.getCorporateId();
        result = result * PRIME + ($corporateId == null ? 43 : $corporateId.hashCode());
        return result;
    }

    /**
     * Builds the text from every field through its getter, and a null field prints as the word
     * null.
     */
    @Override
    public String toString() {
        return "AnnexureOneLeaseItemsChild(id=" + this.getId() + ", nameOfTheItem=" + this.getNameOfTheItem() + ", modelNo=" + this.getModelNo() + ", supplierAndMadeIn=" + this.getSupplierAndMadeIn() + ", leaseUsage=" + this.getLeaseUsage() + ", valueInTk=" + this.getValueInTk() + ", corporateId=" + this.getCorporateId() + ")";
    }
}
