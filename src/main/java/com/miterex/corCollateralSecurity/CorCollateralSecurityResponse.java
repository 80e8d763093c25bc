/*
 * Read model that bundles every collateral security section for one corporate, each as a list of
 * its entities, as returned by the controller's get endpoint.
 */
package com.miterex.corCollateralSecurity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The all-args constructor takes the twelve lists in field declaration order. Every parameter is a
 * List, so passing them in the wrong order still compiles.
 */
@Data
@AllArgsConstructor
public class CorCollateralSecurityResponse {

    private List<InformationRegardBorrowerOwnerProEntity> informationEntities;

    private List<LocationOfThePropertyEntity> locationEntities;

    private List<DescriptionOfMouzaAndMapEntity> mouzaAndMapEntities;

    private List<ScheduleOfPropertyEntity> schedulePropertyEntities;

    private List<ValuSummaryLandEntity> landEntities;

    private List<ValuSummaryConstructionEntity> constrEntities;

    private List<SurroundingOfThePropertyEntity> surroundingPropertyEntities;

    private List<ValuationLandEntity> valuationLandEntities;

    private List<ValuationConstructionEntity> valuationConstructionEntities;

    private List<ValuSumDateValueEntity> valuSumDateValueEntities;

    private List<CorCollSecNoteEntity> corCollSecNoteEntities;

    private List<CorCollSecDeclarationEntity> corCollSecDeclarationEntities;

    private CorCollateralSecurityResponse() {
    }
}
