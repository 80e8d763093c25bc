/*
 * Request and response body that bundles the full set of rows for one corporate record with the
 * GeneralInfo that identifies it.
 */
package com.miterex.procurementCostOfLeaseItem;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class ProcurementCostOfLeaseItemDto extends BaseInfo {
    private List<ProcurementCostOfLeaseItem> childList;
    private GeneralInfo generalInfo;
}
