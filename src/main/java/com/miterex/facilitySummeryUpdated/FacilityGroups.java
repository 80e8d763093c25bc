/*
 * Persists a non-funded facility group under the entity name non_funded_facility. It links a
 * settings FCTGroup to an owned list of FacilitySummeryNonFunded rows, which are saved and deleted
 * with it.
 */
package com.miterex.facilitySummeryUpdated;

import com.miterex.Settings.facilityGroup.FCTGroup;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Transient;

import lombok.Data;

@Data
@Entity(name="non_funded_facility")
public class FacilityGroups {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    /**
     * Only refresh cascades to the FCTGroup, so that group must already exist when this row is
     * saved.
     */
    @ManyToOne(cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    private FCTGroup fctGroup;

    private double marginExist;
    private String remarks;

    /**
     * The join column is non-null, so every FacilitySummeryNonFunded row must belong to a group.
     * Removing a row from this list deletes it.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "non_funded_facility_id", nullable = false)
    private List<FacilitySummeryNonFunded> facilitySummeryNonFunded;

    @Transient
    private String facilityGroup;
}
