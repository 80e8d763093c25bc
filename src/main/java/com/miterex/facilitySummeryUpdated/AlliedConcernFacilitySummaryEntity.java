/*
 * Entity holding a customer's name and id against a corporate id. Lombok @Data generates
 * accessors, equals, hashCode and toString from these fields.
 */
package com.miterex.facilitySummeryUpdated;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class AlliedConcernFacilitySummaryEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer alliedConcernFacilitySummaryId;
    private String customerName;
    private String customerId;
    private String corporateId;
}
