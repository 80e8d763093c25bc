/*
 * One incoming row of any section. The service copies these fields into the matching entity, and
 * equality ignores the inherited BaseInfo fields.
 */
package com.miterex.annexureOnePartiLcNew;

import com.miterex.base.BaseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class RowDTO extends BaseInfo {

    private String slNo;
    private String labelName;
    private String fieldValue;
    private boolean staticFlag;
    private String corporateId;
}
