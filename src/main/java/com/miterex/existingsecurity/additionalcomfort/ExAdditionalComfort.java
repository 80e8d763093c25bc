/*
 * Maps one additional-comfort row: beneficiary name, share count, face value and six-month average
 * market value, all held as text, linked to a GeneralInfo record.
 */
package com.miterex.existingsecurity.additionalcomfort;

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
public class ExAdditionalComfort extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String nameOfBeneficiary;
    private String noOfShares;
    private String faceValue;
    private String mkvSixMonthAvg;

    /**
     * Only refresh cascades, so saving this row never saves or merges the linked GeneralInfo.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    private GeneralInfo generalInfo;
}
