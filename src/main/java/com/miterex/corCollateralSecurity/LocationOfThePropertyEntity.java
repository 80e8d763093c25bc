/*
 * JPA entity for the location_of_the_property table, storing a property's address as free text
 * fields, from road and block down to ward, police station, upazila and district.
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
@Table(name="location_of_the_property")
public class LocationOfThePropertyEntity  extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    private  String villageAreaRoad;
    private  String roadNo;
    private  String blockNo;
    private  String wardNo;
    private  String uniPouCityCorp;
    private  String policeStation;
    private  String upazila;
    private  String district;
    private  String title;
    /**
     * Stored as a plain string, since no JPA association is declared.
     */
    private  String corporateId;

}
