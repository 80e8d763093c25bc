/*
 * Request and response shape grouping all ParticularsOfBgToBeIssuedEntity rows of one GeneralInfo;
 * equality ignores inherited BaseInfo fields.
 */
package com.miterex.particularsOfBgToBeIssued;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class ParticularsOfBgToBeIssuedDto extends BaseInfo {

	private List<ParticularsOfBgToBeIssuedEntity> childList;
	private GeneralInfo generalInfo;

}
