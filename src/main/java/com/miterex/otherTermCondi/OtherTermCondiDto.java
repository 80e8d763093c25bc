/*
 * Carries a corporate's whole term list and its GeneralInfo, both for saving and for listing.
 */
package com.miterex.otherTermCondi;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;

@Data
public class OtherTermCondiDto extends BaseInfo {

    private List<OtherTermCondiEntity> childList;

    private GeneralInfo generalInfo;

}
