/*
 * JPA entity for a single deposit entry under a PropcolFdrUpdate, whose join column links it back
 * to the parent row.
 */
package com.miterex.proposedSecurity.CollateralFdrUpdate;

import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;

@Data
@Entity
public class PropcolFdrUpdateChild{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String depositeType;
    /**
     * The pattern governs Spring's string-to-date conversion for this field.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date issueDate;
    private double faceValue;
    private String interestRate;
    private double presentValue;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date maturityDate;
    private String issuingAuth;
    private String benfidaryName;
    private String fetch_type;

    /**
     * REFRESH cascade only, so saving a child never writes the GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
