/*
 * Response body of the count endpoint carrying two summed face values as decimal strings.
 */
package com.miterex.total_additional_comfort;

import lombok.Data;

@Data
public class TotalAdditionalComfortCount {
    private String existing;
    private String further;
}
