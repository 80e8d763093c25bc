/*
 * Persistent record of yearly bank-guarantee counts and amounts, each held as text and linked
 * many-to-one to a GeneralInfo. The DAO deletes and rewrites these rows for each corporate id.
 */
package com.miterex.bankguaranteeperformance;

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
public class BankGuaranteePerformance extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long bankGuaranteePerformanceId;

    private String titleOfAcc;
    private String year;
    private String bgissuedNo;
    private String bgissuedAmount;
    private String bgnotInForceNo;
    private String bgnotInForceAmount;
    private String bgoutstandingNo;
    private String bgoutstandingAmount;

    private String fetch_type;

    /**
     * Only refresh cascades to the linked GeneralInfo, so merging a row never writes the
     * GeneralInfo itself.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
