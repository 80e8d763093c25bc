/*
 * JPA entity holding one record of beneficiary share details, all kept as strings, with a
 * database-generated integer id; Lombok supplies accessors, equals, hashCode and toString.
 */
package com.miterex.lebelnamesettings.additionalcomfort;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class AdditionalComfort {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    private String nameOfBeneficiary;
    private String numberOfShare;
    private String faceValue;
    private String marketValueSixMonthAverage;
}
