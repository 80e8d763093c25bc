/*
 * One line item of a liability with another bank: bank and branch, account, facility type, limit,
 * outstanding amount, expiry and classification, all kept as free-text strings. The parent's
 * childList mapping adds a foreign key column to this entity's table, pointing at the owning
 * record.
 */
package com.miterex.existingLiabilitiesOfPartyOtherBank;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Entity
@NoArgsConstructor
@AllArgsConstructor
public class ExistingLiabilitiesOfPartyOtherBankChild extends BaseInfo{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String nameOfBankAndBranch;
    private String nameOfAccount;
    private String natureOfFacility;
    private String limits;
    private String outstanding;
    private String expiry;
    private String classificationStatus;
    /**
     * Uses the same corporate_id column name as the parent's GeneralInfo link.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
