/*
 * Maps one additional-comfort row for a corporate's general info, with the share count, face value
 * and six-month average held as plain strings. Lombok generates the accessors and the toString
 * that the DAO writes into the audit log. The generated equals and hashCode ignore BaseInfo
 * fields.
 */
package com.miterex.proposedSecurity.additionalcomfort;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class PsAdditionalComfort extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String nameOfBeneficiary;
    private String noOfShares;
    private String faceValeu;
    private String mkvlSixMonthAvg;

    /**
     * Only REFRESH cascades, so saving a comfort never inserts or updates the GeneralInfo itself.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
