/*
 * Persists one land valuation row per record in table valuation_summary_land, keyed by a
 * sequence-generated id, with Lombok supplying accessors and Jackson failing deserialization on
 * unknown JSON properties.
 */
package com.miterex.corCollateralSecurity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * The auditing listener lets Spring Data fill any auditing-annotated fields inherited from
 * BaseInfo when the row is saved.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = false)
@EntityListeners(AuditingEntityListener.class)
@Table(name = "valuation_summary_land")
@Data

public class ValuSummaryLandEntity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    private String landName;
    /**
     * Size, rates and values are kept as text, so arithmetic on them must parse the strings first.
     */
    private String landDecimal;
    private String landMarkRate;
    private String landMarkValue;
    private String landForcedRate;
    private String landForcedValue;
    private String title;
    private String corporateId;
}
