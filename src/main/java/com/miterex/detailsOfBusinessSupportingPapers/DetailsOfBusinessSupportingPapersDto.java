/*
 * Request and response body holding one corporate's full list of papers and the corporate they
 * belong to; the service reads the creator and creation date that come from BaseInfo.
 */
package com.miterex.detailsOfBusinessSupportingPapers;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class DetailsOfBusinessSupportingPapersDto extends BaseInfo {
    private List<DetailsOfBusinessSupportingPapersEntity> childList;
    private GeneralInfo generalInfo;
}
