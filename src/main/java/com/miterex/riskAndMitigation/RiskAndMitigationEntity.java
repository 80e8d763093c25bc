/*
 * Maps one risk-and-mitigation record to risk_and_mitigation, holding two large text fields and
 * its corporate; the Lombok toString becomes the audit detail.
 */
package com.miterex.riskAndMitigation;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Data
@Table(name = "risk_and_mitigation")
@Entity
public class RiskAndMitigationEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @Lob
    private String enterprise;

    @Lob
    private String mitigation;

    /**
     * Only refresh cascades, so the GeneralInfo must already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
