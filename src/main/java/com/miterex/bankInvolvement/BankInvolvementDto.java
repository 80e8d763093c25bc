/*
 * Request and response body pairing a corporate's GeneralInfo with its rows; the createdDate and
 * createdBy inherited from BaseInfo feed the audit entry.
 */
package com.miterex.bankInvolvement;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class BankInvolvementDto extends BaseInfo {
    private List<BankInvolvementEntity> childList;
    private GeneralInfo generalInfo;
}
