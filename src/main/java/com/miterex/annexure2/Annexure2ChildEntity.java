/*
 * One reference person given by a borrower, stored as a row of borrower_reference and tied to its
 * GeneralInfo through the corporate_id column. Annexure2Dao clears and rebuilds these rows on
 * every save and reads them back by that corporate id.
 */
package com.miterex.annexure2;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code use only the fields declared here, so the inherited BaseInfo audit fields
 * never make two references differ.
 */
@Entity
@Table(name = "borrower_reference")
@Data
@EqualsAndHashCode(callSuper = false)
public class Annexure2ChildEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String referenceName;
    private String referenceAddress;
    private String referenceOfficePhone;
    private String referenceResidencePhone;
    private String referenceFax;
    private String referenceEmailAddress;
    private String referenceNationalIdCard;
    private String referenceTaxIdNo;

    // Relation to parent's corporateId
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
