/*
 * JPA entity for one outstanding row, tied to a corporate through generalInfo. Lombok generates
 * its accessors, equals and hashCode.
 */
package com.miterex.lcoutstanding;

import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
public class LCOutstandingEntity {
    /**
     * Hibernate assigns this on save, and because save deletes and reinserts, ids change on every
     * save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer lcoutstandingId;
    private String lcNumber;

    /**
     * DateTimeFormat applies to Spring parameter binding, not to JSON bodies.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date openingDate;

    /**
     * Amounts are free text, so nothing checks that they are numeric.
     */
    private String lcValue;
    private String lcOutstanding;
    private String margin;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date dateOfShipment;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date lcExpiryDate;

    private String reasonOverdue;
    private String lcoutRemarks;
    private String fetch_type;

    /**
     * Only REFRESH cascades, so a save never inserts or updates the referenced GeneralInfo.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    private GeneralInfo generalInfo;
}
