/*
 * JPA entity for one packing credit, linked many-to-one to a GeneralInfo; PackingCreditDao deletes
 * and lists these rows by that GeneralInfo's corporate id, and Lombok @Data generates accessors,
 * equals and hashCode.
 */
package com.miterex.packingcredit;

import com.miterex.base.BaseInfo;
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
public class PackingCredit extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long packingCreditId;
    private String accountNo;
    /**
     * Amounts are stored as strings, so no numeric check happens here.
     */
    private String disbursementAmount;
    private String outstandingAmount;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date dateOfCreation;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date expiryDate;
    private String reasonOverdue;
    private String packingRemarks;
    private String fetch_type;
    /**
     * Cascade is REFRESH only, so saving this entity never persists its GeneralInfo; that row must
     * already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
