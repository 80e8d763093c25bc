/*
 * JPA entity storing a free-text credit-assessment remark for a corporate record, with the shared
 * fields inherited from BaseInfo.
 */
package com.miterex.assessmentcredit.assmentcreditRemarks;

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
public class AssessmentCreRemarks extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

     private String asCreRemarks;


    /**
     * Only REFRESH cascades, so saving a remark never persists or merges its GeneralInfo, which
     * must therefore already exist.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;

}
