/*
 * JPA entity stored in table annexure_2 that records one borrower annexure: contact and identity
 * details, business-nature entries, current and requested credit limits, and two long text
 * sections. Child rows in Annexure2ChildEntity are owned through a foreign key in the child table.
 * Each record also links to a GeneralInfo row.
 */
package com.miterex.annexure2;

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
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Entity
@Table(name = "annexure_2")
public class Annexure2Dto extends BaseInfo {

    /**
     * AUTO lets the persistence provider pick the key generator; the id stays null until the
     * entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Dates are kept as plain strings, so no parsing or format check happens in this class.
     */
    private String annexure2Date;

    private String borrowerName;
    private String borrowerAddress;
    private String borrowerOfficePhone;
    private String borrowerResidencePhone;
    private String borrowerEmail;
    private String borrowerNid;
    private String borrowerTaxId;
    private String borrowerFatherName;
    private String borrowerFatherNid;
    private String borrowerFax;

    /**
     * The join column borrower_reference_id lives in the child table. Cascade ALL saves and
     * deletes children with this row, and orphanRemoval deletes any child removed from the list.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "borrower_reference_id")
    private List<Annexure2ChildEntity> childList;

    private String natureOfBusinessIndustrial;
    private String natureOfBusinessCommercial;
    private String natureOfBusinessAgricultural;
    private String natureOfBusinessServices;
    private String natureOfBusinessAnyOther;

    /**
     * Amounts are strings, so no numeric validation or arithmetic happens in this class.
     */
    private String limitsFundBasedAmount;
    private String limitsFundBasedExpiryDate;
    private String limitsFundBasedRegular;
    private String limitsFundBasedAmountOverdue;
    private String limitsFundBasedAmountRescheduled;

    private String limitsNonFundBasedAmount;
    private String limitsNonFundBasedExpiryDate;
    private String limitsNonFundBasedRegular;
    private String limitsNonFundBasedAmountOverdue;
    private String limitsNonFundBasedAmountRescheduled;

    private String requestedLimitsFundBasedAmount;
    private String requestedLimitsFundBasedTenor;
    private String requestedLimitsNonFundBasedAmount;
    private String requestedLimitsNonFundBasedTenor;

    @Lob
    private String detailsOfPaymentSchedule;

    @Lob
    private String latestIncomeTax;

    /**
     * The foreign key corporate_id is in this table, so many annexures can reference one
     * GeneralInfo.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
