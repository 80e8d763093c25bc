/*
 * Groups one corporate's proprietor experience rows with their owning corporate; the service reads
 * createdDate and createdBy from inherited BaseInfo for the audit entry.
 */
package com.miterex.experienceAndExpertiseOfProprietor;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ExperienceAndExpertiseOfProprietorDto extends BaseInfo {

    private List<ExperienceAndExpertiseOfProprietorEntity> childList;

    private GeneralInfo generalInfo;
}
