/*
 * JPA entity for one account line of a term-loan liability update. It holds limits, amounts, dates
 * and installment counts, mostly as strings, plus its own link to a corporate GeneralInfo.
 */
package com.miterex.termloanliabilitiesupdate;

import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
public class TermloanliabilityUpdateChild {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String ac_no;
    private String lmits;
    private String disburse_amount;
    /**
     * The pattern applies when Spring binds request parameters or form fields; JSON bodies read by
     * Jackson ignore this annotation.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date first_disburse_date;
    private String outstanding;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date expiry;
    private String installment_size;
    private String payment_frequency;
    private String no_of_installment_paid;
    private String no_of_installment_due;
    private String overdue_installment_no;
    private String overdueInstallmentAmount;
    private String termloanRemarks;
    private String fetch_type;

    /**
     * This uses the row's own corporate_id column, separate from the parent's GeneralInfo link, so
     * callers must set it on each child.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
