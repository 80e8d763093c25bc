/*
 * JPA entity for one OD line under an OdOutstandingUpdated parent, holding its number, limits,
 * outstanding amount, approval details and expiry, tied to a corporate through corporate_id.
 */
package com.miterex.odOutstandingUpdated;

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
public class OdOutstandingUpdatedChild {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String odNo;
    /**
     * These are primitive doubles, so an absent value is stored as 0 rather than null.
     */
    private double limits;
    private double outstanding;
    private String reason;
    private String approvalRef;
    /**
     * The pattern, a year, month and day joined by hyphens, applies when Spring converts the
     * expiry from text.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date expiry;
    private String remarks;
    private String fetchType;
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
