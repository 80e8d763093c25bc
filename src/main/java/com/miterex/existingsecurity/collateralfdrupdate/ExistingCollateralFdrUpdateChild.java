/*
 * JPA entity for one deposit row under an ExistingCollateralFdrUpdate, with its own link to a
 * GeneralInfo through the corporate_id column.
 */
package com.miterex.existingsecurity.collateralfdrupdate;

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
public class ExistingCollateralFdrUpdateChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    private String deposite_type;
    /**
     * This pattern drives Spring form and parameter binding; JSON request bodies go through the
     * JSON mapper, which does not read it.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date issue_date;
    /**
     * Amounts are double, so arithmetic on them can pick up binary rounding.
     */
    private double face_value;
    private String rate_interest;
    private double present_value;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date maturity_date;
    private String issuing_authoruty;
    private String name_of_benefidary;
    private String fetch_type;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
