/*
 * Empty class with no annotations, fields or persistence methods.
 */
package com.miterex.lebelnamesettings.fundedfacility;

public class FundFacilityRepository {
}
