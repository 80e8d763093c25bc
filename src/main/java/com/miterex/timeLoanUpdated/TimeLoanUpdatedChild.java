/*
 * JPA entity for one facility line under a TimeLoanUpdated, holding its limit, outstanding amount,
 * expiry and approval details, plus its own link to the GeneralInfo through corporate_id.
 */
package com.miterex.timeLoanUpdated;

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
public class TimeLoanUpdatedChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String odNo;
    private double limits;
    private double outstanding;

    /**
     * Where Spring's formatting binds this field, the incoming text must follow the yyyy-MM-dd
     * pattern.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date expiry;

    private String approvalRef;
    private String remarks;
    private String reasons;

    private String fetchType;

    @ManyToOne
    @JoinColumn(name="corporate_id")
    private GeneralInfo generalInfo;
}
