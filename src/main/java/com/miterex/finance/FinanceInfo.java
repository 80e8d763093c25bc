/*
 * JPA entity for one financial statement row: an item with values for three years and an audit
 * flag, linked to a GeneralInfo.
 */
package com.miterex.finance;

import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class FinanceInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String sl;
    private String items;
    private String firstYear;
    private String secondYear;
    private String thirdYear;
    private String auditOrUnAudit;
    /**
     * Sort key that FinanceInfoDao.list orders by, separate from the generated id.
     */
    private Integer rowSL;
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
