/*
 * Holds one shared SLF4J marker, named USL, for tagging log statements.
 */
package com.miterex.util;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public final class MarkerUtil {

	public static final Marker USL_MARKER = MarkerFactory.getMarker("USL");

	private MarkerUtil() {
	}
}
