/*
 * JPA entity for the mouza_and_mouzamap table, holding a mouza's location, survey and registry
 * details and its map as text. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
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
@Table(name="mouza_and_mouzamap")
public class DescriptionOfMouzaAndMapEntity  extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    private  String title;
    private  String upazila;
    private  String mouza;
    private  String jlNo;
    private  String sheetNo;
    private  String sabRegistryNo;
    private  String district;
    private  String mouzaMap;
    private  String corporateId;

}
