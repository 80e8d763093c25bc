/*
 * JPA entity holding one import performance row; every figure, including the year and the amounts,
 * is kept as text, and each row belongs to one GeneralInfo.
 */
package com.miterex.importperformancefortrading;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
public class ImportPerormanceForTrading extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;


    private String banks;
    private String year;
    private String lcopen_no;
    private String lcopoen_amount;
    private String docsretired_no;
    private String docsretired_amount;
    private String amountof_lc;
    private String remarks;
    private String fetch_type;

    /**
     * Only REFRESH cascades, so saving a row never stores its GeneralInfo; the referenced
     * corporate must already exist, and its corporate id is what the repository deletes by and
     * selects on.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    private GeneralInfo generalInfo;
}
