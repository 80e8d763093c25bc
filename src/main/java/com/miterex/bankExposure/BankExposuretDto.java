/*
 * Carries a corporate's complete exposure row list and its GeneralInfo, plus the inherited creator
 * and date used for auditing.
 */
package com.miterex.bankExposure;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BankExposuretDto extends BaseInfo {
    private List<BankExposureEntity> childList;
    private GeneralInfo generalInfo;
}
