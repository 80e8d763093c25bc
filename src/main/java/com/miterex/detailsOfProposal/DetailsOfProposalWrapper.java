/*
 * Request and response body for proposal saves: items, parent ids to delete, and the common
 * proposal pin computed on reads.
 */
package com.miterex.detailsOfProposal;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class DetailsOfProposalWrapper {
    private List<DetailsOfProposal> detailsOfProposalList;
    private List<Long> toBeDeletedIds;
    private String commonProposalPin;

    /**
     * Used for responses, so toBeDeletedIds stays null.
     */
    public DetailsOfProposalWrapper(List<DetailsOfProposal> entities, String commonProposalPin) {
        this.detailsOfProposalList = entities;
        this.commonProposalPin = commonProposalPin;
    }
}
