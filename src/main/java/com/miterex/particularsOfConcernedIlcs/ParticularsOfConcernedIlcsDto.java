/*
 * Request and response body holding one corporate's GeneralInfo and its ILC rows, plus the
 * BaseInfo audit fields.
 */
package com.miterex.particularsOfConcernedIlcs;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;

@Data
public class ParticularsOfConcernedIlcsDto extends BaseInfo {
	private List<ParticularsOfConcernedIlcsChildEntity> childList;
	private GeneralInfo generalInfo;
}
