/*
 * Request and response body: the rows plus the GeneralInfo they belong to, with creation date and
 * user inherited from BaseInfo for the audit entry.
 */
package com.miterex.probableCostOfInvestment;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;

@Data
public class ProbableCostOfInvestmentDto extends BaseInfo {
    private List<ProbableCostOfInvestmentEntity> childList;
    private GeneralInfo generalInfo;
}
