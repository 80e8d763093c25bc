/*
 * JPA entity for a customer's existing installed capacity: hours, days, shifts and attainment,
 * plus a list of per-product child rows. The parent owns those rows through a join column, so
 * saving or deleting the parent applies to the rows as well.
 */
package com.miterex.existInstallCapacity;

import com.miterex.base.BaseInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "existing_installed_capacity")
@Data
@EqualsAndHashCode(callSuper =false)
public class ExistInstallCapacity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id")
    private Long id;

    private String accountName;
    private String customerId;
    /**
     * This is a plain text column and has nothing to do with JPA's FetchType.
     */
    private String fetchType;
    private String hrs;
    private String days;
    private String shifts;
    private String attained;

    
    /**
     * The foreign key lives on the child table and is set from this side. With orphanRemoval, a
     * row dropped from this list is deleted on the next flush.
     */
    @OneToMany(cascade = CascadeType.ALL,fetch =FetchType.LAZY,orphanRemoval = true)
    @JoinColumn(name = "EXISTING_INSTALLED_CAPACITY_ID")
    private List<ExistInstallCapacityChildEntity> childList;
    private String corporateId;
}
