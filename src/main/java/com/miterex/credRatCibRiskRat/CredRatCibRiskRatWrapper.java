/*
 * Response envelope nesting the record under credRatCibRiskRat, which is null when nothing is
 * found.
 */
package com.miterex.credRatCibRiskRat;

import lombok.Data;

@Data
public class CredRatCibRiskRatWrapper {
    private  CredRatCibRiskRatEntity credRatCibRiskRat;
}
