/*
 * Wraps one InspectionEntity under the JSON key inspection; Lombok generates its accessors.
 */
package com.miterex.incpection;

import lombok.Data;

@Data
public class InspectionWrapper {
    private InspectionEntity inspection;
}
