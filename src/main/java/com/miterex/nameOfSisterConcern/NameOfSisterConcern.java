/*
 * JPA entity for one sister, allied or affiliated concern of a corporate client. It inherits the
 * created date and creator from BaseInfo, and it is linked to the client only by the corporateId
 * text.
 */
package com.miterex.nameOfSisterConcern;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class NameOfSisterConcern extends BaseInfo{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String nameAndAddressOfTheCompany;
    private String nameOfOwners;
    private String natureOfBusiness;
    private String percentageOfShareHolding;
    /**
     * Kept as text, but NameOfSisterConcernService.saveAuditTrailList parses it with
     * Integer.valueOf, so a non-numeric or null value fails the whole save.
     */
    private String corporateId;
}
