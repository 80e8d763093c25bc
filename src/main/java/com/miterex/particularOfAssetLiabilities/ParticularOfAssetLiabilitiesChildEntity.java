/*
 * Maps one asset or liability detail row to the particular_asset_liabilities_child table. These
 * rows are created, replaced and removed only through the parent entity's childList, which also
 * fills their link column.
 */
package com.miterex.particularOfAssetLiabilities;

import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "particular_asset_liabilities_child")
@Data
public class ParticularOfAssetLiabilitiesChildEntity {
    /**
     * Null until the row is first persisted, then filled in by the persistence provider.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String nameOfOwner;
    private String detailsOfAssets;
    /**
     * Stored as free text like the other fields, so no numeric or format check is made here.
     */
    private String presentMarketValue;
    private String locationDescription;
    private String encumberedUnencumbered;
    private String detailsOfLoanLiabilities;
    private String fetchType;

    /**
     * This is separate from the parent's own corporate link, so it is set or left null
     * independently of the parent.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
