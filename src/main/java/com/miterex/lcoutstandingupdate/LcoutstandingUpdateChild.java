/*
 * JPA entity for one LC line inside an LcoutstandingUpdate, holding its number, dates, value,
 * outstanding amount and remarks; it has no field for its parent, which the parent's join column
 * supplies.
 */
package com.miterex.lcoutstandingupdate;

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
public class LcoutstandingUpdateChild {

    @Id @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String lcNumber;
    /**
     * The yyyy-MM-dd pattern applies to Spring data binding, not to JSON bodies read by Jackson.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date openingDate;
    /**
     * Primitive doubles, so a missing amount becomes 0 rather than null.
     */
    private double lcValue;
    private double lcOutstanding;
    private String margin;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date dateOfShipment;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date lcExpiryDate;
    private String reasonOverdue;
    private String lcoutRemarks;
    private String fetch_type;
    /**
     * Stored in corporate_id, separate from the parent's own corporate link.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
