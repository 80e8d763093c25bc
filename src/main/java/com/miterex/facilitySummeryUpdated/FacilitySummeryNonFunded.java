/*
 * JPA entity for one non-funded facility row, stored under entity name nonfunded_faclitytype,
 * holding existing versus proposed limits, rates and expiry dates; Lombok @Data supplies its
 * accessors, equals, hashCode and toString.
 */
package com.miterex.facilitySummeryUpdated;

import com.miterex.Settings.facilitytype.FacilityType;
import lombok.Data;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Data
@Entity(name = "nonfunded_faclitytype")
public class FacilitySummeryNonFunded {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id ;
    /**
     * Loaded lazily, unlike outerFacility, which takes the ManyToOne default of eager fetch; the
     * REFRESH cascade only re-reads the FacilityType and never saves it.
     */
    @ManyToOne(cascade = CascadeType.REFRESH,fetch = FetchType.LAZY)
    private FacilityType facilityType ;
    private double existingLimit ;
    private boolean revolving ;
    private double proposedLimit ;
    private double outstanding ;
    private String innerFlag;
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "OUTER_FACILITY_ID")
    private FacilityType outerFacility ;
    private double overDue ;
    private double interestExist ;
    private double marginExist ;
    private double commissionExist ;
    private double interestPropose ;
    private double marginPropose ;
    private double commissionPropose ;
    /**
     * Expiry dates are kept as free text, so no date format is enforced here.
     */
    private String dateOfExpiryExist ;
    private String dateOfExpiryPropose ;
    private String purpose ;
    @Transient
    private String facilityTypeId ;
    @Transient
    private String outerFacilityId ;

}
