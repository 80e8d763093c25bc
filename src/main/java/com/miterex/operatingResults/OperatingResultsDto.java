/*
 * Request and response body for operating results: one corporate's yearly rows plus its
 * GeneralInfo, with BaseInfo supplying the acting users.
 */
package com.miterex.operatingResults;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class OperatingResultsDto extends BaseInfo{
	
	private List<OperatingResultsChildEntity> childList;
	private GeneralInfo generalInfo;

}
