/*
 * JPA entity for one risk and its mitigation text, each up to 500 characters, linked to a
 * NatureRisks category and to the GeneralInfo record whose corporate id groups the rows. BaseInfo
 * supplies the createdDate and createdBy that the DAO copies into the audit entry.
 */
package com.miterex.riskassessment.riskmitigation;

import com.miterex.Settings.natureofrisks.NatureRisks;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class RiskMitigation extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @Column(length = 500)
    private String risk;

    @Column(length = 500)
    private String mitigaiton;

    @ManyToOne(cascade = CascadeType.REFRESH)
    private NatureRisks natureRisks;

    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
