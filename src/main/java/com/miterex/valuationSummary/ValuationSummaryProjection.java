/*
 * Data holder for one valuation summary row. Lombok generates accessors, equality and both
 * constructors, and the all-args parameter order follows the field order.
 */
package com.miterex.valuationSummary;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ValuationSummaryProjection {

    private String natureOfCollSecurity;
    private String ownerOfTheProperty;
    private String relationshipOfTheOwner;
    private String natureOfLand;
    private Double areaOfLand;
    private Double areaOfBuilding;
    private Double marketValue;
    private Double forcedSaleValue;
}
