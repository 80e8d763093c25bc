/*
 * JPA entity for one funded facility line, mapped under the entity name funded_facility_v2. It
 * pairs existing and proposed values for limit, interest, margin, commission and expiry date, and
 * it links to a facility type and an outer facility type.
 */
package com.miterex.facilitySummeryUpdated.v2;

import com.miterex.Settings.facilitytype.FacilityType;
import com.miterex.base.BaseInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity(name = "funded_facility_v2")
@AllArgsConstructor
@Setter
@NoArgsConstructor
@Getter
public class FacilitySummaryFundedV2 extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    /**
     * This field is public, unlike the others, so it can be assigned directly as well as through
     * the Lombok setter.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    public FacilityType facilityType;
    /**
     * The primitive fields default to false or 0.0 when no value is given, so a missing amount
     * cannot be told apart from zero.
     */
    private boolean revolving;
    private double existingLimit;
    private double proposedLimit;
    private double outstanding;
    private String innerFlag;
    /**
     * The link is stored in outer_facility_id. Because the cascade is REFRESH only, the referenced
     * FacilityType is never saved along with this row.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "outer_facility_id")
    private FacilityType outerFacility;
    private String proposalTypeName;
    private double overDue;
    private double interestExist;
    private double marginExist;
    private double commissionExist;
    private double interestPropose;
    private double marginPropose;
    private double commissionPropose;
    /**
     * Expiry dates are plain strings, so no date format is parsed or enforced.
     */
    private String dateOfExpiryExist;
    private String dateOfExpiryPropose;
    private String purpose;
    private String remarks;

    /**
     * These two fields are not persisted. They can travel with the object, for example in JSON,
     * but have no column, and this class never links them to facilityType or outerFacility.
     */
    @Transient
    private String facilityTypeId;
    @Transient
    private String outerFacilityId;

}
