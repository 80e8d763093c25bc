/*
 * Carries one GeneralInfo and its complete bill list between controller and DAO; save needs both
 * set.
 */
package com.miterex.particularsOfIBPOfBills;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ParticularsOfIBPOfBillsDto extends BaseInfo {

    private List<ParticularsOfIBPOfBillsChildEntity> childList;
    private GeneralInfo generalInfo;


}
