/*
 * JPA entity for one line of a corporate's CIB report: the report date, the facility type, and
 * liability, outstanding, overdue and classification figures, all kept as strings. It links to
 * FacilityType and to GeneralInfo (column gen_info_id), both with REFRESH cascade. CibEntityDao
 * replaces and lists these rows per corporate.
 */
package com.miterex.cibreport;

import com.miterex.Settings.facilitytype.FacilityType;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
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
public class CibEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long cibId;
    /**
     * The yyyy-MM-dd pattern governs Spring's binding of request parameters; JSON bodies are
     * parsed by the JSON mapper instead.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date cibReportDate;
    @ManyToOne(cascade = CascadeType.REFRESH)
    private FacilityType facilityType;
    private String customerLiability;
    private String alienConcernLiability;
    private String totalOutstanding;
    private String overdue;
    private String classificationStatus;
    private String clsHisSixMonth;
    private String remark;
    private String fundedLi;
    private String nonFundedLi;

    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "gen_info_id"  )
    private GeneralInfo generalInfo;

}
