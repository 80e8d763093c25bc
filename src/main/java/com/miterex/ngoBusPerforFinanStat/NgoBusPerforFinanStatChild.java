/*
 * JPA entity holding one year's figures for a parent statement. Its foreign key is filled through
 * the parent's childList join column, so it has no reference back to the parent.
 */
package com.miterex.ngoBusPerforFinanStat;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Entity
@Table(name = "NGO_BUSINESS_PERFORMANCE_FINANCIAL_STATEMENTS_CHILD")
@EqualsAndHashCode(callSuper = false)
public class NgoBusPerforFinanStatChild extends BaseInfo{
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    private Long id;
    /**
     * Every figure, year included, is a string, so no numeric check or arithmetic happens on these
     * values.
     */
    private String year;
    private String incomeDonors;
    private String expenditure;
    private String excessBeforeTAX;
    private String excessAfterTAX;
    private String liability;
    private String equity;
    private String totalAssets;
    private String fetchType;
}
