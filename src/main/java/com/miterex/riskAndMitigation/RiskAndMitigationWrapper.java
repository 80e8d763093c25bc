/*
 * Puts the record under a riskAndMitigation property for the get response.
 */
package com.miterex.riskAndMitigation;

import lombok.Data;

@Data
public class RiskAndMitigationWrapper {
    private RiskAndMitigationEntity riskAndMitigation;
}
