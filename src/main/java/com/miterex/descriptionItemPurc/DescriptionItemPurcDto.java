/*
 * Request and response body for the purchased-items endpoints: the item lines plus the GeneralInfo
 * they belong to.
 */
package com.miterex.descriptionItemPurc;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class DescriptionItemPurcDto extends BaseInfo {
	
	private List<DescriptionItemPurcChildEntity> childList;
	private GeneralInfo generalInfo;
}
