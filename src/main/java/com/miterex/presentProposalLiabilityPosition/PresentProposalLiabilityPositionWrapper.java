/*
 * Carries a list of liability-position entities between the request body, the service and the
 * response.
 */
package com.miterex.presentProposalLiabilityPosition;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PresentProposalLiabilityPositionWrapper {
	private List<PresentProposalLiabilityPositionEntity> getPresentProposalLiabilityPosition;
}
