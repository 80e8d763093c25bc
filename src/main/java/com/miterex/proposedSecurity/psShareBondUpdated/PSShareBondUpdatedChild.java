/*
 * One holding under a share or bond record, with beneficiary, face and market value as doubles,
 * and share count; Lombok's toString feeds the parent's audit text.
 */
package com.miterex.proposedSecurity.psShareBondUpdated;

import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class PSShareBondUpdatedChild {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String beneficiaryName;
    private double faceValue;
    private double marketValue;
    private int numberOfShare;

    private String fetchType;

    /**
     * Joined on corporate_id, the same column its parent uses.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
