/*
 * JPA entity for the investment_business table, holding the currentYearTk, projectedYearTk and
 * fetch_type strings plus a many-to-one GeneralInfo link on GENERAL_INFO_CORPORATE_ID. Lombok
 * generates accessors, equals, hashCode and toString, and the toString text feeds the audit log's
 * detail.
 */
package com.miterex.investmentBusiness;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Data
@Entity
@Table(name = "investment_business")
public class InvestmentBusinessEntity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String currentYearTk;
    private String projectedYearTk;
    private String fetch_type;
    @ManyToOne(cascade={CascadeType.REFRESH})
    @JoinColumn(name = "GENERAL_INFO_CORPORATE_ID")
    private GeneralInfo generalInfo;
}
