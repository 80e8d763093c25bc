/*
 * One credit account line under a PackingCreditUpdate, holding disbursed and outstanding amounts,
 * creation and expiry dates and remarks; rows are linked to their parent through the
 * packing_update_id column that the parent declares.
 */
package com.miterex.packingcreditupdate;

import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@Entity
public class PackingCreditUpdateChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Getter
    private Integer id;

    @Getter
    @Setter

    private String accountNo;

    /**
     * As a primitive double, an amount that is never set is 0.0, never null; the same holds for
     * outstandingAmount.
     */
    @Getter
    @Setter
    private double disbursementAmount;

    @Getter
    @Setter
    private double outstandingAmount;

    /**
     * Spring's formatting parses year-month-day text into this Date; expiryDate uses the same
     * pattern.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @Getter
    @Setter
    private Date dateOfCreation;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @Getter @Setter
    private Date expiryDate;

    @Getter @Setter
    private String reasonOverdue;

    @Getter @Setter
    private String packingRemarks;


    @Getter @Setter
    private String fetch_type;




    @ManyToOne
    @JoinColumn(name = "corporate_id")
    @Getter @Setter
    private GeneralInfo generalInfo;






}
