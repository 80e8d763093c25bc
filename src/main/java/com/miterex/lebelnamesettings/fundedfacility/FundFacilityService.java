/*
 * Empty class; it has no annotations, so Spring does not register it.
 */
package com.miterex.lebelnamesettings.fundedfacility;

public class FundFacilityService {
}
