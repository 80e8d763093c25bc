/*
 * JPA entity for one person listed under a ConstitutionUpdated entry, holding name, designation,
 * share figures and a list of fi names.
 */
package com.miterex.constitutionUpdated;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class ConstitutionUpdatedChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String proprietorName;

    private String designation;

    /**
     * Kept in its own collection table and loaded only when first accessed.
     */
    @ElementCollection(fetch = FetchType.LAZY)
    private List<String> fiNames;

    private double percentageOfShare;

    private String numberOfShare;

    private String directorOfCompany;

    private String fetchType;

    /**
     * A link of its own to the corporate record through corporate_id, separate from the parent's
     * constitution_id join column.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

}
