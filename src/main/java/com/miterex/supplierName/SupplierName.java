/*
 * JPA entity for one supplier name belonging to a corporate through GeneralInfo. Its createdBy and
 * createdDate audit fields, which the DAO reads, come from BaseInfo.
 */
package com.miterex.supplierName;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class SupplierName extends BaseInfo{
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Id
    private Integer snId;
    private String name;
    /**
     * Only REFRESH cascades, so saving a supplier name leaves the GeneralInfo row untouched.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    private GeneralInfo generalInfo;
}
