/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package com.miterex.existingsecurity.collaterallandingbuilding.exlandremarks;

public class ExistingLandScheduleService {
}
