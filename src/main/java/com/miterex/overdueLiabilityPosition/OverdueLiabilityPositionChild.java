/*
 * JPA entity for one overdue account line under an OverdueLiabilityPosition. The parent's
 * one-to-many join fills its overdue_liability_position_id column, and it also links to
 * GeneralInfo by corporate_id.
 */
package com.miterex.overdueLiabilityPosition;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class OverdueLiabilityPositionChild extends BaseInfo {
    @Id @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String nameOfAccount;
    private String natureOfFacility;
    private String accountNumber;
    private String dateOfCreation;
    private String expiry;
    private String overdueAmount;
    /**
     * Only the overdue period is numeric; amounts and dates are kept as plain strings, so no
     * parsing or range checks happen here.
     */
    private Integer overduePeriodInDays;
    private String classificationStatus;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
