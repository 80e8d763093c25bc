/*
 * Declares an empty class with no fields, methods or annotations.
 */
package com.miterex.lebelnamesettings.fundedfacility;

public class FundFacility {
}
