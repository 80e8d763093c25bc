/*
 * JPA entity holding one free-text term-loan remark tied to a GeneralInfo record; Lombok's @Data
 * generates its accessors, equals and hashCode.
 */
package com.miterex.termloanliabilities.termloanremarks;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class TermloanRemarks extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String termRemarks;
    /**
     * REFRESH cascades only re-reads, so saving a remark never creates or changes the linked
     * GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
