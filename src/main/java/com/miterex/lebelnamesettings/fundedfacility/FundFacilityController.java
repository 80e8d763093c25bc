/*
 * Empty class; it has no Spring annotations, so it maps no web endpoints.
 */
package com.miterex.lebelnamesettings.fundedfacility;

public class FundFacilityController {
}
