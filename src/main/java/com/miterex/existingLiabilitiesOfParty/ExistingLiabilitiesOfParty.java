/*
 * JPA entity for one party's existing liabilities. It holds the customer identity, limit and
 * outstanding totals as text, an owned list of per-account child rows, and a link to a GeneralInfo
 * record. The service saves lists of these through ExistingLiabilitiesOfPartyDao and reads them
 * back by the corporate id reached through generalInfo. Child rows are inserted, updated and
 * removed through the cascade on childList. The exception is a delete by id, where the service
 * removes the children with native SQL before it removes the parents.
 */
package com.miterex.existingLiabilitiesOfParty;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

@Entity
public class ExistingLiabilitiesOfParty extends BaseInfo {

    /**
     * The provider picks the generation strategy. A null id on save means a new row is inserted; a
     * set id updates the existing row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerName;
    private String customerId;
    /**
     * All totals are plain strings, so no arithmetic, format check or range check happens here;
     * whatever text the client sends is stored as it is.
     */
    private String totalLimitPlus;
    private String totalLimitMinus;
    private String totalLimit;
    private String totalOutstandingPlus;
    private String totalOutstandingMinus;
    private String totalOsPlusMinus;
    /**
     * A plain text column; it has no bearing on the JPA fetch setting used on childList.
     */
    private String fetchType;

    /**
     * The join column lives in the child table and holds this parent's id. Cascade ALL writes
     * children together with the parent. orphanRemoval deletes a child row once it is dropped from
     * this list and the parent is saved. Children load lazily and are ordered newest first by
     * createdDate.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "existing_liabilities_of_party_child_id")
    @OrderBy("createdDate DESC")
    private List<ExistingLiabilitiesOfPartyChild> childList;

    /**
     * corporate_id links the record to a GeneralInfo row; findAllByCorporateId filters on this
     * link, and the audit log copies it.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

    public Long getId() {
        return this.id;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getTotalLimitPlus() {
        return this.totalLimitPlus;
    }

    public String getTotalLimitMinus() {
        return this.totalLimitMinus;
    }

    public String getTotalLimit() {
        return this.totalLimit;
    }

    public String getTotalOutstandingPlus() {
        return this.totalOutstandingPlus;
    }

    public String getTotalOutstandingMinus() {
        return this.totalOutstandingMinus;
    }

    public String getTotalOsPlusMinus() {
        return this.totalOsPlusMinus;
    }

    public String getFetchType() {
        return this.fetchType;
    }

    public List<ExistingLiabilitiesOfPartyChild> getChildList() {
        return this.childList;
    }

    public GeneralInfo getGeneralInfo() {
        return this.generalInfo;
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

    public void setTotalLimitPlus(final String totalLimitPlus) {
        this.totalLimitPlus = totalLimitPlus;
    }

    public void setTotalLimitMinus(final String totalLimitMinus) {
        this.totalLimitMinus = totalLimitMinus;
    }

    public void setTotalLimit(final String totalLimit) {
        this.totalLimit = totalLimit;
    }

    public void setTotalOutstandingPlus(final String totalOutstandingPlus) {
        this.totalOutstandingPlus = totalOutstandingPlus;
    }

    public void setTotalOutstandingMinus(final String totalOutstandingMinus) {
        this.totalOutstandingMinus = totalOutstandingMinus;
    }

    public void setTotalOsPlusMinus(final String totalOsPlusMinus) {
        this.totalOsPlusMinus = totalOsPlusMinus;
    }

    public void setFetchType(final String fetchType) {
        this.fetchType = fetchType;
    }

    public void setChildList(final List<ExistingLiabilitiesOfPartyChild> childList) {
        this.childList = childList;
    }

    public void setGeneralInfo(final GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    /**
     * Sets only this class's fields; inherited BaseInfo fields such as createdDate and createdBy
     * stay unset.
     */
    public ExistingLiabilitiesOfParty(final Long id, final String customerName, final String customerId,
            final String totalLimitPlus, final String totalLimitMinus, final String totalLimit,
            final String totalOutstandingPlus, final String totalOutstandingMinus, final String totalOsPlusMinus,
            final String fetchType, final List<ExistingLiabilitiesOfPartyChild> childList,
            final GeneralInfo generalInfo) {
        this.id = id;
        this.customerName = customerName;
        this.customerId = customerId;
        this.totalLimitPlus = totalLimitPlus;
        this.totalLimitMinus = totalLimitMinus;
        this.totalLimit = totalLimit;
        this.totalOutstandingPlus = totalOutstandingPlus;
        this.totalOutstandingMinus = totalOutstandingMinus;
        this.totalOsPlusMinus = totalOsPlusMinus;
        this.fetchType = fetchType;
        this.childList = childList;
        this.generalInfo = generalInfo;
    }

    /**
     * The no-argument constructor is needed by JPA when loading rows and by JSON binding when
     * reading request bodies.
     */
    public ExistingLiabilitiesOfParty() {
    }
}
