/*
 * Holds a list of PastPerformanceOtherBankEntity objects as the request and response body of the
 * save and get endpoints.
 */
package com.miterex.pastPerformanceOtherBank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PastPerformanceOtherBankWrapper {

    private List<PastPerformanceOtherBankEntity> getPastPerformanceOtherBank;
}
