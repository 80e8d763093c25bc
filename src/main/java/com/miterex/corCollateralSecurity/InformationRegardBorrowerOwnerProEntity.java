/*
 * JPA entity for the information_regarding_borrower_owner_property table, recording the applicant
 * borrower, the property owner, their relationship and a schedule status, all as text.
 */
package com.miterex.corCollateralSecurity;

import com.miterex.base.BaseInfo;
import lombok.Data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Data
@Entity
@Table(name="information_regarding_borrower_owner_property")
public class InformationRegardBorrowerOwnerProEntity  extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    private  String title;
    private  String scheduleStatus;
    private  String nameApplicantBorrower;
    private  String nameOwner;
    private  String relationship;
    /**
     * Plain text column with no JPA relation declared, so any link to a corporate record is made
     * by matching this value.
     */
    private  String corporateId;


}
