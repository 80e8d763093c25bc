/*
 * Persisted detail row of an FDBP header with account number, amounts, interest rate as text,
 * outstanding balance, creation and expiry dates, overdue reason and remarks, plus its own
 * corporate link. It holds no reference back to its header, because the header's join column fills
 * fdbp_updated_id.
 */
package com.miterex.fdbpUpdated;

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
public class FdbpUpdatedChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String accNo;
    private double ctnAmt;
    private String intRt;
    private double outstanding;

    /**
     * Spring's formatting binding parses both date fields with this year-month-day pattern.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date creationDt;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date expDt;
    
    private String overDueReason;
    private String remarks;
    private String fetchType;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
