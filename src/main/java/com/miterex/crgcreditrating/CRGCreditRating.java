/*
 * JPA entity for one corporate's credit-rating row, pairing CRG and CR values for type, points,
 * risk grade, dates and remarks. Lombok's @Data generates its accessors and its toString, which
 * the DAO writes into the audit detail.
 */
package com.miterex.crgcreditrating;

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
public class CRGCreditRating extends BaseInfo{
    @Id
    @GeneratedValue(strategy= GenerationType.AUTO)
    private Integer id;
    private String crgRTT;
    private String crRTT;
    private String crgRTP;
    private String crRTP;
    private String crgRskGD;
    private String crRskGD;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date crgRTD;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date crRTD;
    private Date crgRTE;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date crRTE;
    private String crgRemarks;
    private String crRemarks;
    /**
     * The join column takes the JPA default name, which the DAO's delete refers to as
     * GENERAL_INFO_CORPORATE_ID.
     */
    @ManyToOne(cascade= CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
