/*
 * JPA entity for one LC line under a BlcUpdate, holding dates, amounts and remarks; its
 * blc_update_id column is filled from the parent's one-to-many mapping, not by a field here.
 */
package com.miterex.blcupdate;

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

@Data
@Entity
public class BlcUpdateChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String lcNumber;
    /**
     * The yyyy-MM-dd pattern applies where Spring's formatting conversion binds this field.
     */
    @DateTimeFormat( pattern = "yyyy-MM-dd")
    private Date openingDate;
    private double lcValue;
    private double lcOutstanding;

    @DateTimeFormat( pattern = "yyyy-MM-dd")
    private Date expiryDate;
    private String reasonOverdue;
    private String blcRemarks;
    private String fetch_type;
    /**
     * Joined on corporate_id independently of the parent's link, so each child carries its own
     * GeneralInfo reference.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
