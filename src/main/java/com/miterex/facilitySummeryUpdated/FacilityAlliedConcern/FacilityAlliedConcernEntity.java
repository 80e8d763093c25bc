/*
 * Stores an allied concern as three plain strings. customerId and cid are text, not relations, so
 * no foreign key ties them to other tables.
 */
package com.miterex.facilitySummeryUpdated.FacilityAlliedConcern;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class FacilityAlliedConcernEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String customerName;
    private String customerId;
    private String cid;
}
