/*
 * Entity for one term-loan account of a corporate, linked to GeneralInfo. Every amount, date and
 * count is held as a plain string. Unknown JSON properties are ignored when a request body is
 * read. Spring Data's AuditingEntityListener is registered so annotated auditing fields are filled
 * on persist and update.
 */
package com.miterex.termloanliabilities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
@Data
@EqualsAndHashCode(callSuper = false)
public class TermLoanLiabilities extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer termloan_id;

    /**
     * Values are stored exactly as posted, with no numeric or date parsing, so any sorting or
     * arithmetic on them needs conversion first.
     */
    private String ac_no;
    private String lmits;
    private String disburse_amount;
    private String first_disburse_date;
    private String outstanding;
    private String expiry;
    private String installment_size;
    private String payment_frequency;
    private String no_of_installment_paid;
    private String no_of_installment_due;
    private String overdue_installment_no;
    private String overdueInstallmentAmount;
    private String termloanRemarks;
    private String fetch_type;
    /**
     * This is the grouping key the service deletes and lists by. REFRESH-only cascade means the
     * corporate record is not saved along with a loan.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
