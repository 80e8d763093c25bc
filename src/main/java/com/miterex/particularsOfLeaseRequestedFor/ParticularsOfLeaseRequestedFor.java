/*
 * A JPA entity for table PARTICULARS_LEASE_REQUESTED that holds one requested lease item's text
 * fields plus the inherited BaseInfo fields; many such rows link to one GeneralInfo through the
 * corporate_id column.
 */
package com.miterex.particularsOfLeaseRequestedFor;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Data
@Table(name = "PARTICULARS_LEASE_REQUESTED")
public class ParticularsOfLeaseRequestedFor extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String nameOfTheItem;
    private String modelNo;
    private String supplierAndMadeIn;
    private String leaseUsage;
    private String valueInTk;
    /**
     * The service's save sets this link from the request DTO before persisting.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
