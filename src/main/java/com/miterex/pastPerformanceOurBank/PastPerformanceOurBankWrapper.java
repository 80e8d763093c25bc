/*
 * Carries the list of parent records in both directions. Lombok names its getter
 * getGetPastPerformanceOurBank.
 */
package com.miterex.pastPerformanceOurBank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PastPerformanceOurBankWrapper {

    private List<PastPerformanceOurBankEntity>  getPastPerformanceOurBank;
}
