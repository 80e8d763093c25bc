/*
 * Persistent record in credit_cib_risk_rating holding three large free-text fields for one
 * corporate record. It inherits createdBy and createdDate from BaseInfo.
 */
package com.miterex.credRatCibRiskRat;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@Table(name = "credit_cib_risk_rating")
@EqualsAndHashCode(callSuper = false)
public class CredRatCibRiskRatEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Lob
    private String creditRating;
    @Lob
    private String cib;
    @Lob
    private String riskRating;
    /**
     * Only REFRESH cascades, so saving this entity writes just the foreign key and never the
     * GeneralInfo's own columns.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    private GeneralInfo generalInfo;
}
