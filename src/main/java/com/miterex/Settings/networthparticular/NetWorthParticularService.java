/*
 * Declares a single parameterless save operation that returns a success flag.
 */
package com.miterex.Settings.networthparticular;

public interface NetWorthParticularService {
    public boolean save();
}
