/*
 * A request and response wrapper that carries one corporate's full item list with its GeneralInfo.
 */
package com.miterex.particularsOfLeaseRequestedFor;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;

import java.util.List;

@Data
public class ParticularsOfLeaseRequestedForDto extends BaseInfo {
    private List<ParticularsOfLeaseRequestedFor> childList;
    private GeneralInfo generalInfo;


}
