/*
 * JPA entity for one work-order performance row, holding descriptive text fields and a many-to-one
 * link to the GeneralInfo it belongs to; audit fields such as createdDate and createdBy come from
 * BaseInfo.
 */
package com.miterex.workorderperformance;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity

public class WorkOrderPerformance extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id")
    private Long workorderperformanceID;
    private String workDescription;
    private String awardingAuthority;
    private String valueOfWork;
    private String financialYear;
    private String status;

    /**
     * Its corporateId drives both the delete-and-replace in the DAO's save and the filter in its
     * list.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "GENERAL_INFO_CORPORATE_ID")
    private GeneralInfo generalInfo;
}
