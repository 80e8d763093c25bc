/*
 * One product line under an ExistInstallCapacity, with planned and actual quantity and value. It
 * has no field pointing back to its parent, because the parent's join column links the two.
 */
package com.miterex.existInstallCapacity;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@Table(name = "existing_installed_capacity_child")
@EqualsAndHashCode(callSuper = false)
public class ExistInstallCapacityChildEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String product;
    /**
     * Quantities and values are stored as strings, and nothing here checks that they are numeric.
     */
    private String productionQuantity;
    private String productionValue;
    private String actualQuantity;
    private String actualValue;
    private String remarks;
    private String fetchType;
    private String corporateId;
   
}
