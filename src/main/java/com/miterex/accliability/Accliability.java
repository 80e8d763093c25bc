/*
 * JPA entity for the Accliability table. Each row holds one acceptance record (LC number,
 * outstanding amount, accepting bank, acceptance and maturity dates, remarks) and links
 * many-to-one to a GeneralInfo. AccliabilityDao replaces and lists these rows together by that
 * GeneralInfo's corporate id.
 */
package com.miterex.accliability;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Table(name = "Accliability")
@Data
public class Accliability extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long accliability_id;
    private String abp_no;
    private String lc_number;
    private Double lc_outstanding;
    private String accepting_bank;
    /**
     * The pattern applies when Spring binds request parameters; JSON bodies are parsed by Jackson,
     * which ignores it.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date date_of_acceptance;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date date_of_maturity;
    private String overdue_reason;
    private String acceptRemarks;
    private String fetch_type;
    /**
     * The cascade covers refresh only, so merging a row never saves changes to the linked
     * GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
