/*
 * JPA entity holding one client's free-text business description and establishment date. It is
 * tied to a corporate client through the GENERAL_INFO_CORPORATE_ID join column, which the DAO's
 * delete and lookup key on.
 */
package com.miterex.natureOfBusiness;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class NatureOfBusinessTab extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id")
    private Long id;

    @Lob
    private String details;
    private String dateOfEstablishment;

    /**
     * Only REFRESH cascades, so saving this row never inserts or updates the GeneralInfo it points
     * to.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "GENERAL_INFO_CORPORATE_ID")
    private GeneralInfo generalInfo;

}
