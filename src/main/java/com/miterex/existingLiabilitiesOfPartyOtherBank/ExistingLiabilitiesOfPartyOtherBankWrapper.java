/*
 * Request and response body for the save and get endpoints: the records to save or return, plus
 * the ids of records to delete on input.
 */
package com.miterex.existingLiabilitiesOfPartyOtherBank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ExistingLiabilitiesOfPartyOtherBankWrapper {
    private List<ExistingLiabilitiesOfPartyOtherBank> existingLiabilitiesOfPartyOtherBanks;
    private List<Long> toBeDeletedIds;
    /**
     * Used when building responses, where toBeDeletedIds stays null.
     */
    public ExistingLiabilitiesOfPartyOtherBankWrapper(List<ExistingLiabilitiesOfPartyOtherBank> entities) {
        this.existingLiabilitiesOfPartyOtherBanks = entities;
    }
}
