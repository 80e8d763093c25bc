/*
 * Holds the eight totals LandBuildingDao computes, each as String.valueOf(double) text such as
 * "150.0", or null when that half failed.
 */
package com.miterex.landbuilding;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public class LandingBuildingCount {


    private String esmv;
    private String esdv;
    private String ebmv;
    private String ebdv;

    private String psmv;
    private String psdv;
    private String pbmv;
    private String pbdv;
}
